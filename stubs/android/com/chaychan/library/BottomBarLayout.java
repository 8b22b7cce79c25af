// Stand-in for BottomBarLayout (com.chaychan.library): a row of BottomBarItem children with one
// selected. A tap selects an item; bound to a ViewPager, a tap turns the pager and a page change
// selects the item. Each change of selection is reported to OnItemSelectedListener.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection changes only by a tap or a page change; the library's layout also offers a public
 * setCurrentItem and per-item unread and notification calls, which this stub does not have.
 */
public class BottomBarLayout extends LinearLayout {
    private final List<BottomBarItem> mItems = new ArrayList<>();
    private ViewPager mViewPager;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof BottomBarItem)) {
                continue;
            }
            BottomBarItem item = (BottomBarItem) getChildAt(i);
            final int position = mItems.size();
            mItems.add(item);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position, false);
                    } else {
                        select(position);
                    }
                }
            });
        }
        refreshItems();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mCurrentItem = viewPager.getCurrentItem();
        refreshItems();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        if (position == mCurrentItem || position < 0 || position >= mItems.size()) {
            return;
        }
        int previous = mCurrentItem;
        mCurrentItem = position;
        refreshItems();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mItems.get(position), previous, position);
        }
    }

    private void refreshItems() {
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setStatus(i == mCurrentItem);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
