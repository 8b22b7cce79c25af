/*
 * Shows one of three bundled images in a zoomable PhotoView. The intent's integer extra "type"
 * chooses which mipmap Glide loads, and tapping the image closes the activity.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.luck.picture.lib.photoview.PhotoView;

public class ImgShowActivity extends BaseActivity {

    private PhotoView phtView;
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_img_show);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        layout_base_top.setBackgroundColor(this.getResources().getColor(R.color.black));
        phtView = findViewById(R.id.phtView);
        // A missing extra defaults to 1. A value of 2 selects the second image, and any other
        // value, such as 0 or 5, falls through to the third.
        type = getIntent().getIntExtra("type",1);
        if (type==1){
            Glide.with(this).load(R.mipmap.ic_show11).into(phtView);
        }else if (type==2){
            Glide.with(this).load(R.mipmap.ic_show22).into(phtView);
        }else {
            Glide.with(this).load(R.mipmap.ic_show33).into(phtView);
        }
        // Tapping the image ends the activity, so the tap works as the close action.
        phtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
