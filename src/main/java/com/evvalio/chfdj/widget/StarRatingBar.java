/*
 * Draws five stars filled up to a score. setStar clamps the score and redraws. onMeasure takes the
 * star size from an exact height, or else keeps 14dp. onSizeChanged builds one star outline at
 * that size. onDraw stamps the outline five times and clips the fill colour to each star's share
 * of the score. The path depends on starSize, so onMeasure must set the size before onSizeChanged
 * runs.
 */
package com.evvalio.chfdj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalio.chfdj.R;

/**
 * Read-only row of five stars showing a score from 0 to 5; a fractional score fills the last
 * star partly. Star size follows the view height (14dp when the height wraps).
 */
public class StarRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private float star;
    private float starSize;
    private float starPadding;
    private Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path starPath = new Path();

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        starPadding = 3 * density;
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.color_bfbfbf));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    /**
     * Clamped to 0..5.
     */
    public void setStar(float star) {
        // Out-of-range scores are pinned to the ends, so 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // An exact height of 60px with 6px top and bottom padding gives 48px stars.
            starSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        // The width is five stars plus four gaps plus horizontal padding. At density 2 that is
        // 5·28 + 4·6 = 164px before padding. resolveSize lets the parent's spec override either
        // dimension.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Five-pointed star inside a starSize square at the origin.
        starPath.reset();
        float r = starSize / 2f;
        float inner = r * 0.4f;
        // Ten points alternate between the outer radius r and the inner radius 0.4r, 36° apart.
        // They start straight up at -90° and are centred at (r, r).
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            // Star i is shifted right by i star widths plus i gaps; the path itself sits at the
            // origin.
            canvas.translate(getPaddingLeft() + i * (starSize + starPadding), getPaddingTop());
            canvas.drawPath(starPath, emptyPaint);
            // Star i gets the part of the score above i, limited to 0..1. A score of 3.4 fills 0.4
            // of star 3, clipped to its left 40%, and leaves star 4 empty.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(starPath, fillPaint);
            }
            // restore also drops the fill clip before the next star is drawn.
            canvas.restore();
        }
    }
}
