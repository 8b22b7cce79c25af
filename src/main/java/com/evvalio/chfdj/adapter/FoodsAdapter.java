/*
 * Shows each dish name string in tvFoodName of an item_food row. It differs from Foods2Adapter
 * only in its layout.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;

public class FoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FoodsAdapter(Context mContext) {
        super(R.layout.item_food);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String name) {
        // Each bind overwrites the label, so recycled rows never keep an old name.
        helper.setText(R.id.tvFoodName,name);
    }
}
