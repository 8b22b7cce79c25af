/*
 * Binds chef records (SimlpModle) into the same item_agent_invite layout that the invite list
 * uses. One adapter-wide type flag picks between a highlighted scheme and a grey scheme for every
 * row.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class AgentSalesmanAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {

    /**
     * Type 1 gives the prefixed name, dark and accent colors and the settled-time label. Every
     * other value gives the plain name in grey with the review-time label.
     */
    int type = 1;

    /**
     * This rebinds the whole list, since every row reads the same flag.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public AgentSalesmanAdapter(Context mContext) {
        super(R.layout.item_agent_invite);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SimlpModle item) {
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvName = helper.getView(R.id.tvName);

        // Unlike the invite adapter, tvInvite is never written here, so that view shows only what
        // the layout itself defines.
        tvPhone.setText(item.getAccount());

        if (type == 1){
            helper.setText(R.id.tvName, "厨师-"+item.getChef_name());
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_262626));
            tvPhone.setTextColor(mContext.getResources().getColor(R.color.color_d18951));
            tvTime.setText("入驻时间："+item.getCheck_time());
        }else {
            helper.setText(R.id.tvName, item.getChef_name());
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvPhone.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvTime.setText("审核时间："+item.getCheck_time());
        }


    }
}
