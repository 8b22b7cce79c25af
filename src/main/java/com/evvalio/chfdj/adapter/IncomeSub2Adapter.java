/*
 * Renders pending invitation rows showing the chef, the inviter and a status label.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.IncomeDetailResult;

public class IncomeSub2Adapter extends BaseQuickAdapter<IncomeDetailResult.IncomeModle, BaseViewHolder> {

    public IncomeSub2Adapter(Context mContext) {
        super(R.layout.item_income_sub2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeDetailResult.IncomeModle modle) {
        // Only status 2 yields the awaiting-visit label. Every other status, including 1 or 3, is
        // shown as in service.
        holder.setText(R.id.tv_title, "厨师   " + modle.getChef_name())
                .setText(R.id.tv_name, "邀请人：" + modle.getInvite_name())
                .setText(R.id.tv_status, modle.getStatus() == 2 ? "【待上门】" : "【服务中】");
    }
}
