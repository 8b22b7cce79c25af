/*
 * Renders category chips whose highlight comes from each model's own isSel flag, so several chips
 * can be selected at once.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class SelGoodCateAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {
    public SelGoodCateAdapter(Context mContext) {
        super(R.layout.item_sel_cate);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimlpModle modle) {
        holder.setText(R.id.tvName, modle.getName());
        // The adapter never changes isSel itself, so a caller must update the flag and notify the
        // adapter for the style to change. Both branches set colour and background, so recycled
        // chips don't carry the old style.
        if (modle.isSel()){
            holder.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.main_color));
            holder.setBackgroundRes(R.id.tvName,R.drawable.shape_main_all52);
        }else{
            holder.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.color_595959));
            holder.setBackgroundRes(R.id.tvName,R.drawable.shape_white_bf_all5);
        }
    }
}
