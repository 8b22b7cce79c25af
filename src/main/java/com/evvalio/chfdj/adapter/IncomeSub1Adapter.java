/*
 * Renders pending dining orders with their profit, showing make time, order number, chef and order
 * amount, then a bracketed status label.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.IncomeDetailResult;

public class IncomeSub1Adapter extends BaseQuickAdapter<IncomeDetailResult.IncomeModle, BaseViewHolder> {

    public IncomeSub1Adapter(Context mContext) {
        super(R.layout.item_income_sub1);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeDetailResult.IncomeModle modle) {
        holder.setText(R.id.tv_title, modle.getMake_time() + "用餐")
                .setText(R.id.tv_money, modle.getProfit())
                .setText(R.id.tv_num, "订单编号：" + modle.getOrder_no())
                .setText(R.id.tv_name, "服务厨师：" + modle.getChef_name())
                .setText(R.id.tv_order_money, "订单金额：¥" + modle.getTotal_amount());

        // Status 1, 2 and 3 map to awaiting confirmation, awaiting visit and in service. Any other
        // value sets no text, so tv_status shows whatever it held before this bind.
        if (modle.getStatus() == 1) {
            holder.setText(R.id.tv_status, "【待确认】");
        } else if (modle.getStatus() == 2) {
            holder.setText(R.id.tv_status, "【待上门】");
        } else if (modle.getStatus() == 3) {
            holder.setText(R.id.tv_status, "【服务中】");
        }

    }
}
