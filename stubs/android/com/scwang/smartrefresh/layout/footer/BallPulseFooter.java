// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the load-more footer showing
// three balls, drawn darker while loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The library's BallPulseFooter animates its balls pulsing while loading; this stub draws them
 * still and only darkens their colour.
 */
public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BallPulseFooter(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        onStateChanged(STATE_NONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        mPaint.setColor(state == STATE_WORKING ? 0xff888888 : 0xffcccccc);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (60 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * mDensity;
        float step = 3 * radius;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(cx + i * step, cy, radius, mPaint);
        }
    }
}
