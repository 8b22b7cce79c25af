/*
 * Renders cancellation reasons as a single-choice list, marking the row whose layout position
 * equals selIndex with a check image.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class SelCancelAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {
    /**
     * -1 matches no row because layout positions start at 0, so nothing is checked until
     * setSelIndex is called.
     */
    int selIndex = -1;

    public SelCancelAdapter(Context mContext) {
        super(R.layout.item_sel_cancel);
        this.mContext = mContext;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    public int getSelIndex() {
        return selIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimlpModle modle) {
        TextView tvReleason = holder.getView(R.id.tv_releason);
        tvReleason.setText(modle.getValue());
        ImageView imgCheck = holder.getView(R.id.img_check);
        // Selection is by position, not by item, so if the list is replaced the check stays on the
        // same index.
        if (selIndex == holder.getLayoutPosition()) {
            imgCheck.setImageResource(R.mipmap.success);
        } else {
            imgCheck.setImageResource(R.mipmap.icon_login_no_selet);
        }
    }
}
