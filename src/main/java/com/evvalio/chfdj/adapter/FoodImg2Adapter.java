/*
 * Loads each URL string into the rounded image of an item_food_img2 row through GlideDisplay.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.widget.RoundImageView;

public class FoodImg2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FoodImg2Adapter(Context mContext) {
        super(R.layout.item_food_img2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String url) {
        RoundImageView img = (RoundImageView)helper.getView(R.id.img);
        // default_image_bg is passed together with the URL for each bind, so every row uses the
        // same default image resource.
        GlideDisplay.display(mContext,img,url,R.mipmap.default_image_bg);
    }
}
