/*
 * Binds invited chef records (SimlpModle) into item_agent_invite rows, showing the account, the
 * inviter name, the chef name and a check time. One adapter-wide type flag switches every row at
 * once between two label and color schemes.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class AgentInviteAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {

    /**
     * Type 1 selects the highlighted scheme with a name prefix and the settled-time label. Any
     * other value selects the grey scheme with the review-time label.
     */
    int type = 1;

    /**
     * Changing the type affects all rows, so the whole list is rebound rather than a single item.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public AgentInviteAdapter(Context mContext) {
        super(R.layout.item_agent_invite);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SimlpModle item) {
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvName = helper.getView(R.id.tvName);

        tvPhone.setText(item.getAccount());
        // The inviter line is written on every bind, whatever the type, so it never depends on the
        // branch below.
        helper.setText(R.id.tvInvite,"邀请人："+item.getInvite_name());
        // Both branches set the name, both text colors and the time text, so a recycled row never
        // keeps values from the other type.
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
