/*
 * Binds withdrawal records into rows that show time, amount, masked bank card and a status. The
 * status code picks one of three states: processing, arrived, or failed with a reason. Each bind
 * first resets the shared styling and then applies the state, so recycled rows do not carry colors
 * or error views from an earlier record.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.AgentTakeMoeyRecordResult;

public class AgentTakeMoneyRecordAdapter extends BaseQuickAdapter<AgentTakeMoeyRecordResult.AgentTakeMoneyRecordBean, BaseViewHolder> {

    public AgentTakeMoneyRecordAdapter(Context mContext) {
        super(R.layout.item_take_money_record_agent);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AgentTakeMoeyRecordResult.AgentTakeMoneyRecordBean item) {
        // The top spacer appears only on the first row, which gives the list its leading gap.
        if (helper.getLayoutPosition()==0){
            helper.setGone(R.id.viewTop,true);
        }else{
            helper.setGone(R.id.viewTop,false);
        }
        // The amount color is reset to dark on each bind because the failure branch greys it.
        helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_262626));
        // Status 1 and status 2 hide the error icon and the error message. Every other code,
        // including 0 or any unknown value, is treated as failed.
        if (item.getStatus() == 1) {
            helper.setGone(R.id.imgErrorTag,false);
            helper.setGone(R.id.tv_error_msg,false);
            helper.setText(R.id.tv_status, "后台处理中");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_f59a39));
        } else if (item.getStatus() == 2) {
            helper.setGone(R.id.imgErrorTag,false);
            helper.setGone(R.id.tv_error_msg,false);
            helper.setText(R.id.tv_status, "已到账");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_999999));
        } else {
            helper.setGone(R.id.imgErrorTag,true);
            helper.setGone(R.id.tv_error_msg,true);
            helper.setText(R.id.tv_status,"提现失败");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_red));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_999999));
            // A null or empty reason falls back to a fixed placeholder text, so the error message
            // is never blank.
            if (!TextUtils.isEmpty(item.getReason())){
                helper.setText(R.id.tv_error_msg, item.getReason());
            }else{
                helper.setText(R.id.tv_error_msg, "暂无原因");
            }
        }

        // The chained setters fill the time, the amount and the card line. For example, an amount
        // of "100" with a bank_no of "1234" renders as "¥ 100" and "提现至银行卡 （1234）".
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, "¥ " + item.getAmount())
                .setText(R.id.tv_name, "提现至银行卡 （" + item.getBank_no() + "）");
    }
}
