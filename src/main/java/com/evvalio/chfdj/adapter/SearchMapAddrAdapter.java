/*
 * Renders address search results as rows of place name, full address and distance, each shown as
 * the model gives it with no formatting.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SearchAddrModle;

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {
    public SearchMapAddrAdapter(Context mContext) {
        super(R.layout.item_search_address2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddrModle modle) {
        // Each chained setText returns the same holder, so all three fields are written to this
        // one row.
        helper.setText(R.id.tv_name, modle.getName())
                .setText(R.id.tv_address, modle.getAddress())
                .setText(R.id.tv_distance, modle.getDistance());
    }
}
