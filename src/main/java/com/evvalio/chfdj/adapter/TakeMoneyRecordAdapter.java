/*
 * Binds each payout record to one row of item_take_money_record. The record's status picks the
 * label text, the label colour and whether the two failure views show. Time, amount and recipient
 * name are set on every row.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.LgYueResult;

public class TakeMoneyRecordAdapter extends BaseQuickAdapter<LgYueResult.PayModle, BaseViewHolder> {

    public TakeMoneyRecordAdapter(Context mContext) {
        super(R.layout.item_take_money_record);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LgYueResult.PayModle item) {
        // Rows are recycled, so both branches have to set viewTop. Layout position 0 is the only
        // row that passes true for it.
        if (helper.getLayoutPosition() == 0)
            helper.setGone(R.id.viewTop, true);
        else
            helper.setGone(R.id.viewTop, false);

        // Only status 0 and 1 have their own branches; any other value, such as 2 or -1, goes to
        // the failure branch. Every branch sets both error views and the label, so a recycled row
        // never keeps the previous row's state.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.imgErrorTag, false);
            helper.setGone(R.id.tv_error_msg, false);
            helper.setText(R.id.tv_status, "后台验证中");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_f59a39));
        } else if (item.getStatus() == 1) {
            helper.setGone(R.id.imgErrorTag, false);
            helper.setGone(R.id.tv_error_msg, false);
            helper.setText(R.id.tv_status, "已到账");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_999999));
        } else {
            helper.setGone(R.id.imgErrorTag, true);
            helper.setGone(R.id.tv_error_msg, true);
            helper.setText(R.id.tv_status, "提现失败");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_red));
            // TextUtils.isEmpty treats a null remark and an empty remark alike, and both get the
            // placeholder text instead.
            if (!TextUtils.isEmpty(item.getRemark()))
                helper.setText(R.id.tv_error_msg, item.getRemark());
            else
                helper.setText(R.id.tv_error_msg, "暂无原因");
        }
        // The amount is shown exactly as getAmount returns it, after a yen sign and a space; for
        // example, 12.5 becomes "¥ 12.5".
        helper.setText(R.id.tv_time, item.getCreate_time()).
                setText(R.id.tv_money, "¥ " + item.getAmount()).
                setText(R.id.tv_name, "提现至 " + item.getWechat_name());
    }
}
