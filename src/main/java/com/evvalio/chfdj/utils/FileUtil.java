package com.evvalio.chfdj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Files and bitmaps: view snapshots, share pictures and the ID card photo files.
 */
public class FileUtil {

    /** Size of a mini-program share cover (5:4). */
    private static final int SHARE_WIDTH = 500;
    private static final int SHARE_HEIGHT = 400;

    private static final Pattern APP_URL = Pattern.compile("https?://\\S+\\.apk(\\?\\S*)?", Pattern.CASE_INSENSITIVE);

    /** Draws a laid-out view on a white background; null for a missing or unmeasured view. */
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Drawable bgDrawable = v.getBackground();
        c.drawColor(Color.WHITE);
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        }
        v.draw(c);
        return bmp;
    }

    /** The file fileName in dirPath, creating the folder when missing. */
    public static File newFile(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /** Where the ID card camera writes the front side. */
    public static File getSaveIdCardFaceFile(Context context) {
        return new File(context.getFilesDir(), "pic_idcard_face.jpg");
    }

    /** Where the ID card camera writes the back side. */
    public static File getSaveIdCardBackFile(Context context) {
        return new File(context.getFilesDir(), "pic_idcard_back.jpg");
    }

    /** Writes the bitmap as a JPEG into the cache folder and returns the file. */
    public static File saveFile(Context context, Bitmap bitmap) throws IOException {
        File file = newFile(context.getCacheDir().getAbsolutePath() + File.separator + "share",
                System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Turns a card snapshot into a 5:4 share cover. With dish photos (imgCount > 0) the whole card
     * is fitted in, on white; without them the card's top part fills the cover.
     */
    public static Bitmap fileToBitmapShare(String path, int imgCount) {
        Bitmap src = BitmapFactory.decodeFile(path);
        Bitmap cover = Bitmap.createBitmap(SHARE_WIDTH, SHARE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        canvas.drawColor(Color.WHITE);
        if (src == null) {
            return cover;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        if (imgCount > 0) {
            float scale = Math.min((float) SHARE_WIDTH / w, (float) SHARE_HEIGHT / h);
            int dw = Math.round(w * scale);
            int dh = Math.round(h * scale);
            int left = (SHARE_WIDTH - dw) / 2;
            int top = (SHARE_HEIGHT - dh) / 2;
            canvas.drawBitmap(src, null, new Rect(left, top, left + dw, top + dh), null);
        } else {
            int cropHeight = Math.min(h, w * SHARE_HEIGHT / SHARE_WIDTH);
            int cropWidth = cropHeight * SHARE_WIDTH / SHARE_HEIGHT;
            int left = (w - cropWidth) / 2;
            canvas.drawBitmap(src, new Rect(left, 0, left + cropWidth, cropHeight),
                    new Rect(0, 0, SHARE_WIDTH, SHARE_HEIGHT), null);
        }
        src.recycle();
        return cover;
    }

    /** JPEG bytes of the bitmap (small enough for a share thumbnail), optionally recycling it. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /** An http(s) address of an .apk file, e.g. "https://host/app/x.apk". */
    public static boolean isAppUrl(String url) {
        return url != null && APP_URL.matcher(url.trim()).matches();
    }
}
