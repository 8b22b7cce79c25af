/*
 * Binds each payment record into a list row, and the single type flag decides how the row reads:
 * when type is 1 it shows the completion time, an amount prefixed with "+" in main_color3 and the
 * income icon, and any other value (including the default 0) shows "订单编号：" plus the order number,
 * the plain amount in color_262626 and the transferred icon.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.LgYueResult;
import com.evvalio.chfdj.widget.CircleImageView;

/**
 * 工单记录adapter
 */
public class GongDanRecordAdapter extends BaseQuickAdapter<LgYueResult.PayModle, BaseViewHolder> {


    private int type;//1:收益   2:转入

    public GongDanRecordAdapter(Context mContext) {
        super(R.layout.item_gong_dan_record);
        this.mContext = mContext;
    }

    /**
     * Rows already on screen keep their old look until they are bound again, so set this before
     * the data is shown.
     */
    public void setType(int type){
        this.type=type;
    }


    @Override
    protected void convert(BaseViewHolder helper, LgYueResult.PayModle item) {
        helper.setText(R.id.tv_title,item.getNickname())
                .setText(R.id.tv_time,type==1?item.getComplete_time():"订单编号："+item.getOrder_no())
                .setText(R.id.tv_money,type==1?"+"+item.getTotal_amount():item.getTotal_amount());
        ((TextView)helper.getView(R.id.tv_money)).setTextColor(type==1?mContext.getResources().getColor(R.color.main_color3):mContext.getResources().getColor(R.color.color_262626));
        ((CircleImageView)helper.getView(R.id.civ_header)).setImageResource(type==1?R.mipmap.income:R.mipmap.transferred);
    }
}
