/*
 * Builds the three-tab filter bar from a layout inflated into itself, finding the three label
 * TextViews and making each tab's container clickable. A click is routed by container id to the
 * matching listener method, and nothing else happens in this view. The owner shows the chosen
 * option by calling the tab setters, which only change label text and never fire the listener.
 * setOnFilterViewClickListener must be called before taps have any effect.
 */
package com.evvalio.chfdj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalio.chfdj.R;

/**
 * Filter bar above the chef list: three equal tabs (area, work time, inviter). A tap on a tab is
 * passed to OnFilterViewClickListener, which opens the matching dropdown; the chosen option's
 * name is then shown through setTab1Text / setTab2Text / setTab3Text.
 */
public class HotelSelTopView extends LinearLayout implements View.OnClickListener {
    /**
     * Labels only; the clickable areas are the enclosing llSelTab containers.
     */
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;
    /**
     * Null until set; while null, taps are ignored.
     */
    private OnFilterViewClickListener onFilterViewClickListener;

    public HotelSelTopView(Context context) {
        this(context, null);
    }

    public HotelSelTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Passing this as the root attaches the inflated views directly to this LinearLayout,
        // which must happen before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_hotel_sel_top, this);
        tvTab1 = findViewById(R.id.tvSelTab1);
        tvTab2 = findViewById(R.id.tvSelTab2);
        tvTab3 = findViewById(R.id.tvSelTab3);
        // Listening on the containers makes the whole tab area tappable, not just the text.
        findViewById(R.id.llSelTab1).setOnClickListener(this);
        findViewById(R.id.llSelTab2).setOnClickListener(this);
        findViewById(R.id.llSelTab3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onFilterViewClickListener == null) {
            return;
        }
        // Any view other than the three containers falls through without a callback.
        switch (v.getId()) {
            case R.id.llSelTab1:
                onFilterViewClickListener.tab1Click();
                break;
            case R.id.llSelTab2:
                onFilterViewClickListener.tab2Click();
                break;
            case R.id.llSelTab3:
                onFilterViewClickListener.tab3Click();
                break;
        }
    }

    /**
     * Sets the label only and does not call the listener.
     */
    public void setTab1Text(String text) {
        tvTab1.setText(text);
    }

    public void setTab2Text(String text) {
        tvTab2.setText(text);
    }

    public void setTab3Text(String text) {
        tvTab3.setText(text);
    }

    public void setOnFilterViewClickListener(OnFilterViewClickListener onFilterViewClickListener) {
        this.onFilterViewClickListener = onFilterViewClickListener;
    }

    /**
     * The implementer opens the dropdown for the tapped tab and later writes the chosen name back
     * through the matching setter.
     */
    public interface OnFilterViewClickListener {
        void tab1Click();

        void tab2Click();

        void tab3Click();
    }
}
