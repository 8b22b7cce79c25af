/*
 * Renders records of income lost through order cancellation, picking title, tag and visible lines
 * from the record's cancel_type and from whether it has an order number and an inviter. Types 1
 * and 2 are handled explicitly, and every other value, including 0, falls into the chef-cancel
 * branch. Every branch sets the title and tag, so recycled rows don't keep old labels.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.IncomeDetailResult;

public class IncomeLoseAdapter extends BaseQuickAdapter<IncomeDetailResult.IncomeModle, BaseViewHolder> {


    public IncomeLoseAdapter(Context mContext) {
        super(R.layout.item_income_lose);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeDetailResult.IncomeModle modle) {
        holder.setText(R.id.tv_money,modle.getProfit());
        holder.setText(R.id.tv_time,"取消时间："+ modle.getCancel_time());
        // BaseViewHolder.setGone(id, true) makes the view visible and false sets it GONE, so the
        // order-number line appears only for a non-empty order_no.
        if (!TextUtils.isEmpty(modle.getOrder_no())){
            holder.setGone(R.id.tv_num,true);
            holder.setText(R.id.tv_num,"订单编号："+modle.getOrder_no());
        }else{
            holder.setGone(R.id.tv_num,false);
        }
        if (modle.getCancel_type() == 1) {//系统自动取消
            holder.setText(R.id.tv_title,"【系统自动取消订单】");
            holder.setText(R.id.tvTag1,"失效收益");
            holder.setGone(R.id.tv_name,true);
            // A non-empty invite_name appends the inviter after the chef on the same line,
            // separated by three spaces. Otherwise only the chef is shown.
            if (!TextUtils.isEmpty(modle.getInvite_name())){//邀请
                holder.setText(R.id.tv_name,"服务厨师："+modle.getChef_name()+"   邀请人："+modle.getInvite_name());
            }else {
                holder.setText(R.id.tv_name,"服务厨师："+modle.getChef_name());
            }
            // The text is set right after the view is shown, before the row is drawn, so the order
            // of these two calls does not matter.
            holder.setGone(R.id.tv_order_money,true);
            holder.setText(R.id.tv_order_money,"订单金额："+modle.getTotal_amount());
        } else if (modle.getCancel_type() == 2) {//用户取消
            holder.setText(R.id.tv_title,"用户 【已取消用餐】");
            holder.setText(R.id.tvTag1,"失效收益");
            holder.setGone(R.id.tv_name,true);
            holder.setText(R.id.tv_name,"服务厨师："+modle.getChef_name());
            holder.setGone(R.id.tv_order_money,true);
            holder.setText(R.id.tv_order_money,"订单金额："+modle.getTotal_amount());
        } else {//厨师取消
            // When the chef cancelled and an inviter exists, the row is tagged as a lost reward,
            // names only the inviter and hides the order amount. Without an inviter, the row shows
            // the same lines as the user-cancel case.
            if (!TextUtils.isEmpty(modle.getInvite_name())){//邀请
                holder.setText(R.id.tv_title,  "厨师  "+ modle.getChef_name() + " 【取消订单】");
                holder.setText(R.id.tvTag1,"失效奖励");
                holder.setGone(R.id.tv_name,true);
                holder.setText(R.id.tv_name,"邀请人："+ modle.getInvite_name());
                holder.setGone(R.id.tv_order_money,false);
            }else{
                holder.setText(R.id.tv_title,  "厨师  【已取消订单】");
                holder.setText(R.id.tvTag1,"失效收益");
                holder.setGone(R.id.tv_name,true);
                holder.setText(R.id.tv_name,"服务厨师："+modle.getChef_name());
                holder.setGone(R.id.tv_order_money,true);
                holder.setText(R.id.tv_order_money,"订单金额："+modle.getTotal_amount());
            }
        }
    }


}
