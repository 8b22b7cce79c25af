/*
 * Binds chef invitation records into item_agent_invite rows in one of two layouts. Type 1 shows
 * the ll1 block with name, phone and time. Any other type shows the ll2 block with a title, amount
 * and completion time. Inside type 1, status picks between an invite-time form and a review-time
 * form. Both flags apply to the whole adapter, and they are set through the constructor or
 * setType.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class ChefInviteAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {

    /**
     * type selects which of the ll1 or ll2 blocks is visible, and status matters only when type is
     * 1.
     */
    int type = 1;
    int status = 1;

    /**
     * Both flags are replaced together and all rows are rebound, since every row reads them.
     */
    public void setType(int type,int status) {
        this.type = type;
        this.status = status;
        notifyDataSetChanged();
    }

    /**
     * The initial flags come from the constructor, so the first bind already uses the right mode
     * without a setType call.
     */
    public ChefInviteAdapter(Context mContext,int type,int status) {
        super(R.layout.item_agent_invite);
        this.mContext = mContext;
        this.type = type;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SimlpModle item) {
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvInvite = helper.getView(R.id.tvInvite);

        tvPhone.setText(item.getAccount());

        LinearLayout ll1 = (LinearLayout) helper.getView(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) helper.getView(R.id.ll2);

        // Each branch sets the visibility of both blocks explicitly, so recycled rows switching
        // between modes show only one block.
        if (type == 1){
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            // The inviter line is hidden in this mode, while the phone and time views are shown.
            helper.setGone(R.id.tvInvite, false);
            helper.setGone(R.id.tvPhone, true);
            helper.setGone(R.id.tvTime, true);

            // Status 1 prefixes the name and shows the create time. Any other status shows the
            // plain name with the check time, and the colors stay the same in both forms.
            if (status == 1){
                helper.setText(R.id.tvName, "厨师-"+item.getName());
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                tvPhone.setTextColor(mContext.getResources().getColor(R.color.color_d18951));
                tvTime.setText("邀请时间："+item.getCreate_time());
            }else {
                helper.setText(R.id.tvName, item.getName());
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                tvPhone.setTextColor(mContext.getResources().getColor(R.color.color_d18951));
                tvTime.setText("审核时间："+item.getCheck_time());
            }
        }else {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            // The title joins the fixed prefix, the name and the account with spaces. For example,
            // name "Li" and account "138" give "厨师  Li 138".
            helper.setText(R.id.tvTitle, "厨师  "+item.getName()+" "+item.getAccount());
            helper.setText(R.id.tvMoney, item.getAmount());
            helper.setText(R.id.tvTime2, item.getComplete_time()+"  完成订单");
        }


    }
}
