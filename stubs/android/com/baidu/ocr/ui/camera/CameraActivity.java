package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stand-in for the Baidu OCR camera screen (SDK not served; no camera can be had here). It
 * writes a plain generated ID-card-sized JPEG to the path given under KEY_OUTPUT_FILE_PATH and
 * finishes with RESULT_OK, returning the KEY_CONTENT_TYPE it was given.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        if (outputPath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            writePicture(new File(outputPath), CONTENT_TYPE_ID_CARD_BACK.equals(contentType));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(KEY_CONTENT_TYPE, contentType);
        setResult(RESULT_OK, result);
        finish();
    }

    /** A card of 856x540 px (the ID card's 85.6x54 mm ratio): a light face with a frame. */
    private void writePicture(File file, boolean back) throws Exception {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(back ? Color.rgb(214, 232, 246) : Color.rgb(236, 240, 244));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.GRAY);
        canvas.drawRoundRect(new RectF(12, 12, 844, 528), 24, 24, paint);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
            bitmap.recycle();
        }
    }
}
