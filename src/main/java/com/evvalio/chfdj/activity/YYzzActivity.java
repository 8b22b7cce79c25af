/*
 * Shows the business-licence picture in one ImageView. GlideDisplay loads it from the backend
 * address, with a mipmap resource passed alongside.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.utils.GlideDisplay;

/**
 * 营业执照
 */
public class YYzzActivity extends BaseActivity {
    /**
     * The licence picture is served by the backend, relative to Constant.BASEURL.
     */
    public static final String yyzz_img = "h5/yyzz.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yyzz);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("营业执照");
        ImageView img = findViewById(R.id.img);
        // Constant.BASEURL is read each time the screen opens, so the picture comes from whichever
        // backend is configured at that moment.
        GlideDisplay.display(this, img, Constant.BASEURL + yyzz_img, R.mipmap.default_image_bg);
    }
}
