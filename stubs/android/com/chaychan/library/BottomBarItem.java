// Stand-in for BottomBarLayout's BottomBarItem (com.chaychan.library): one tab of the bottom bar,
// an icon over a label, each with a normal and a selected look (attributes in values/widgets.xml).
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalio.chfdj.R;

/**
 * Only an icon and a label are built here; the library's item also has unread-count, message and
 * notification-dot calls, which this stub lacks.
 */
public class BottomBarItem extends LinearLayout {
    private int mIconNormal;
    private int mIconSelected;
    private int mTextColorNormal;
    private int mTextColorSelected;
    private ImageView mImageView;
    private TextView mTextView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        mIconNormal = a.getResourceId(R.styleable.BottomBarItem_iconNormal, 0);
        mIconSelected = a.getResourceId(R.styleable.BottomBarItem_iconSelected, mIconNormal);
        mTextColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, Color.GRAY);
        mTextColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, mTextColorNormal);
        String text = a.getString(R.styleable.BottomBarItem_itemText);
        int textSize = a.getDimensionPixelSize(R.styleable.BottomBarItem_itemTextSize, (int) (12 * density));
        int iconWidth = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, (int) (24 * density));
        int iconHeight = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, (int) (24 * density));
        int marginTop = a.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, 0);
        a.recycle();

        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(iconWidth, iconHeight));
        mTextView = new TextView(context);
        mTextView.setText(text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = marginTop;
        addView(mTextView, textParams);
        setStatus(false);
    }

    public void setStatus(boolean isSelected) {
        if (mIconNormal != 0) {
            mImageView.setImageResource(isSelected ? mIconSelected : mIconNormal);
        }
        mTextView.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
    }
}
