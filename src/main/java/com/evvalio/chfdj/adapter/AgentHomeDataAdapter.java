/*
 * Binds a fixed run of order-status summary rows, one per list position, on a home data screen.
 * Each row shows three amounts from a HomeOrderSubBean and takes its status title from its
 * position: positions 0 to 4 map to the five status labels. The method first applies the default
 * white style to every row, then restyles only position 3 and partly hides position 4. The status
 * is never read from the bean, so the list order must match the title order.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.HomeOrderSubBean;

/**
 * Every value in a row depends on its layout position as well as on its bean, so the data must be
 * set in status order with no header rows in front.
 */
public class AgentHomeDataAdapter extends BaseQuickAdapter<HomeOrderSubBean, BaseViewHolder> {



    /**
     * convert resolves every color through mContext, so the context must be set here before any
     * row is bound.
     */
    public AgentHomeDataAdapter(Context mContext) {
        super(R.layout.item_agent_home_data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeOrderSubBean item) {
        // The divider shows on every row except the last. For example, with 5 items it is visible
        // at positions 0 to 3 and gone at position 4.
        helper.setGone(R.id.line,helper.getLayoutPosition()!=getData().size()-1);
        TextView tvTile = helper.getView(R.id.tvTile);
        TextView tvTile1 = helper.getView(R.id.tvTile1);
        TextView tvTile2 = helper.getView(R.id.tvTile2);
        TextView tvTile3 = helper.getView(R.id.tvTile3);
        TextView tvTag1 = helper.getView(R.id.tvTag1);
        TextView tvTag2 = helper.getView(R.id.tvTag2);
        TextView tvMoney1 = helper.getView(R.id.tvMoney1);
        TextView tvMoney2 = helper.getView(R.id.tvMoney2);
        TextView tvMoney3 = helper.getView(R.id.tvMoney3);
        // Each empty or null amount shows as "0", so a missing total, amount or profit never
        // leaves a blank cell.
        tvMoney1.setText(TextUtils.isEmpty(item.getTotal())?"0":item.getTotal());
        tvMoney2.setText(TextUtils.isEmpty(item.getAmount())?"0":item.getAmount());
        tvMoney3.setText(TextUtils.isEmpty(item.getProfit())?"0":item.getProfit());

        LinearLayout llParent = helper.getView(R.id.llParent);
        // Recycled rows keep the colors and label from their last bind, so the default white style
        // and the default third label are reapplied here before the position branches change them.
        llParent.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        tvTile.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        tvTile1.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvTile2.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvTile3.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvMoney1.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        tvMoney2.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        tvMoney3.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        tvTag1.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        tvTag2.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        tvTile3.setText("预估收益");

        LinearLayout ll3 = helper.getView(R.id.ll3);
        // ll3 is made visible again on each bind because position 4 hides it and a recycled view
        // would otherwise stay hidden.
        ll3.setVisibility(View.VISIBLE);

        // The branches are chosen by position alone. Any position from 5 up matches none of them,
        // so it keeps the default style and gets no title.
        if (helper.getLayoutPosition()==0){
            helper.setText(R.id.tvTile,"待确认");
        }else if (helper.getLayoutPosition()==1){
            helper.setText(R.id.tvTile,"待上门");
        }else if (helper.getLayoutPosition()==2){
            helper.setText(R.id.tvTile,"服务中");
        }else if (helper.getLayoutPosition()==3){
            helper.setText(R.id.tvTile,"已完成");
            // Only the completed row swaps the third label and uses the highlight colors for its
            // background, titles, amounts and tags.
            tvTile3.setText("入账收益");
            llParent.setBackgroundColor(mContext.getResources().getColor(R.color.color_fff4ec));
            tvTile.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvTile1.setTextColor(mContext.getResources().getColor(R.color.color_7a5b44));
            tvTile2.setTextColor(mContext.getResources().getColor(R.color.color_7a5b44));
            tvTile3.setTextColor(mContext.getResources().getColor(R.color.color_7a5b44));
            tvMoney1.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvMoney2.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvMoney3.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvTag1.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvTag2.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else if (helper.getLayoutPosition()==4){
            helper.setText(R.id.tvTile,"已取消");
            // INVISIBLE rather than GONE keeps the space of the hidden block, so the cancelled row
            // keeps the same height as the others.
            ll3.setVisibility(View.INVISIBLE);
        }

    }
}
