/*
 * Renders income detail records in one of two layouts, chosen by the type string given at
 * construction. "1" gives the dining-income row and any other value gives the invitation-reward
 * row. The type is fixed for the adapter's life, so every row takes the same branch.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.IncomeDetailResult;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailResult.IncomeModle, BaseViewHolder> {
    /**
     * Compared with equals in convert, so a null type throws NullPointerException on the first
     * bind.
     */
    private String type;
    public IncomeDetailAdapter(Context mContext, String type) {
        super(R.layout.item_income_detail);
        this.mContext = mContext;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeDetailResult.IncomeModle modle) {
        if (type.equals("1")){//用餐收益
            holder.setText(R.id.tvMoneyTag,"收益 ");
            holder.setText(R.id.tv_title,modle.getCreate_time()+" 用餐完成");
            holder.setText(R.id.tv_tag1,"订单编号："+modle.getOrder_no());
            holder.setText(R.id.tv_tag2,"服务厨师："+modle.getChef_name());
            holder.setText(R.id.tv_tag3,"订单金额：¥"+ modle.getTotal_amount());
            holder.setText(R.id.tv_money,modle.getChange_balance());
            // Passing true shows the order-amount line. The reward branch below hides it, which is
            // why that branch never sets its text.
            holder.setGone(R.id.tv_tag3,true);
        }else{//邀请奖励
            holder.setText(R.id.tvMoneyTag,"奖励 ");
            holder.setText(R.id.tv_title,"厨师  "+modle.getChef_name()+"  完成订单");
            holder.setText(R.id.tv_tag1,"完成时间 "+modle.getCreate_time());
            holder.setText(R.id.tv_tag2,"邀请人："+modle.getInvite_name());
            holder.setText(R.id.tv_money,modle.getChange_balance());
            holder.setGone(R.id.tv_tag3,false);
        }
    }


}
