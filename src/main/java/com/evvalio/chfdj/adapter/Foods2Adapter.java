/*
 * Shows each dish name string in tvFoodName of an item_food2 row.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;

public class Foods2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Foods2Adapter(Context mContext) {
        super(R.layout.item_food2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String name) {
        // The name is written as it is, so a null or empty string shows an empty label.
        helper.setText(R.id.tvFoodName,name);
    }
}
