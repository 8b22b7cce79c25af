/*
 * A popup menu sized to its content with three rows, and each row forwards its tap to one method
 * of an optional listener. The constructor inflates the layout, wires the rows in initview, then
 * sets the content, size and focus in init. No row dismisses the popup itself, so the listener or
 * the caller decides when to close it.
 */
package com.evvalio.chfdj.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evvalio.chfdj.R;

public class SettingPopWindow  extends PopupWindow {
    private View view;
    private Context context;
    private LinearLayout llFack, llKefu, llSetting;

    private OnPopClickListener onPopClickListener;

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public SettingPopWindow(Context context) {
        this.context = context;
        view = LayoutInflater.from(context)
                .inflate(R.layout.pop_setting_layout,null);
        initview();
        init();
    }

    private void init() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take input focus while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(33000000));
        // The transparent drawable replaces the one set just before it, so only this one is
        // applied.
        setBackgroundDrawable(new ColorDrawable(0x0));
    }

    private void initview() {
        llFack = view.findViewById(R.id.llFack);
        llKefu = view.findViewById(R.id.llKefu);
        llSetting = view.findViewById(R.id.llSetting);

        // When no listener is set, a tap on a row does nothing, and the popup stays open in every
        // case.
        llFack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopClickListener != null){
                    onPopClickListener.onFeedBackClick();
                }
            }
        });
        llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopClickListener != null){
                    onPopClickListener.onKeFuClick();
                }
            }
        });
        llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopClickListener != null){
                    onPopClickListener.onSettingClick();
                }
            }
        });

    }

    /**
     * Each method answers exactly one row: onFeedBackClick for llFack, onKeFuClick for llKefu and
     * onSettingClick for llSetting.
     */
    public interface OnPopClickListener{
        void onFeedBackClick();
        void onKeFuClick();
        void onSettingClick();
    }
}
