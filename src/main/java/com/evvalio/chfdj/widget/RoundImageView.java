/*
 * Clips the image view's drawing to a rounded rectangle. onSizeChanged rebuilds the clip path for
 * the view's current size, and onDraw applies that path around the normal image drawing.
 */
package com.evvalio.chfdj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a rectangle with rounded corners (5dp).
 */
public class RoundImageView extends AppCompatImageView {
    private Path clipPath = new Path();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corner radius in pixels is 5dp times the screen density, so it is 15px at density 3.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without reset, the outline for the previous size would stay in the path next to the new
        // one.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the clip to this image, so it does not stay on the canvas for
        // anything drawn afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
