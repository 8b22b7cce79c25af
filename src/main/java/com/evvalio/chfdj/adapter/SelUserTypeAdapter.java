/*
 * Renders user-type options and highlights the one whose model id equals selId with the main
 * colour and a visible tag image.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class SelUserTypeAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {
    /**
     * Starts at -1, so no option is highlighted unless a model has that id.
     */
    private int selId=-1;
    public SelUserTypeAdapter(Context mContext) {
        super(R.layout.item_sel_user_type);
        this.mContext = mContext;
    }
    /**
     * Takes a model id, not a position, because convert compares it with getId. Setting it rebinds
     * every row.
     */
    public void setPos(int selId){
        this.selId=selId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SimlpModle modle) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(modle.getName());
        ImageView imgTag = holder.getView(R.id.img_tag);
        // Each branch sets colour, background and tag visibility, so recycled rows reset fully.
        if (selId==modle.getId()){
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all52));
            imgTag.setVisibility(View.VISIBLE);
        }else{
            imgTag.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_search_all5));
        }
    }
}
