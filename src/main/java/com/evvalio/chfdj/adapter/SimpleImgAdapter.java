/*
 * Displays a list of image URLs as rounded thumbnails, and a tap opens SeeImageActivity with the
 * whole list and the tapped position.
 */
package com.evvalio.chfdj.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;

import java.util.ArrayList;

public class SimpleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SimpleImgAdapter(Context mContext) {
        super(R.layout.item_simple_img);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        RoundImageView img = helper.getView(R.id.img);
        GlideDisplay.display(mContext, img, s, R.mipmap.default_image_bg);
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The cast requires the adapter's data to be an ArrayList, and the lines below
                // need mContext to be an Activity; otherwise the tap throws ClassCastException.
                // The position is read at tap time, so it matches the row's current place.
                bundle.putStringArrayList("image_urls", (ArrayList<String>) getData());
                bundle.putInt("position", helper.getLayoutPosition());
                UIUtils.intentActivity(SeeImageActivity.class, bundle, (Activity) mContext);
            }
        });
    }
}
