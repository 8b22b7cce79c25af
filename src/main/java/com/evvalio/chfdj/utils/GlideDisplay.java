package com.evvalio.chfdj.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures with Glide; the placeholder also shows while loading and on failure.
 */
public class GlideDisplay {

    /** Corner radius of loadRound, in dp. */
    private static final int ROUND_RADIUS_DP = 8;

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Cropped to the view and drawn with rounded corners. */
    public static void loadRound(Context context, String url, ImageView imageView, int placeholder) {
        if (isGone(context)) {
            return;
        }
        int radius = Math.round(ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** Glide refuses to load for a destroyed activity (a late network answer). */
    private static boolean isGone(Context context) {
        return context == null || (context instanceof Activity && ((Activity) context).isDestroyed());
    }
}
