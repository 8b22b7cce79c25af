/*
 * Limits a RecyclerView's height by rewriting the height MeasureSpec in onMeasure before the
 * normal measuring runs. The limit is read once from android:maxHeight at construction.
 */
package com.evvalio.chfdj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.R;

/**
 * RecyclerView that wraps its content but grows no taller than android:maxHeight; beyond that it
 * scrolls. Without maxHeight it behaves as a plain RecyclerView.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Limit in pixels; 0, the default when the attribute is absent, turns the cap off.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_android_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = View.MeasureSpec.getMode(heightSpec);
        // With maxHeight 300px, an EXACTLY 500 spec and an UNSPECIFIED spec both become AT_MOST
        // 300, while AT_MOST 200 is kept because 200 is within the cap.
        if (maxHeight > 0 && (mode == View.MeasureSpec.UNSPECIFIED || View.MeasureSpec.getSize(heightSpec) > maxHeight)) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
