/*
 * Renders a row of selectable tabs from SimlpModle items, each with an optional count suffix and
 * an unread dot. A single selIndex marks which position is active, and this adapter supplies that
 * highlight.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class AgentTopReadAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {
    /**
     * selIndex holds the layout position of the active tab. It starts at 0 and is compared
     * directly against each row's position.
     */
    private int selIndex = 0;

    public AgentTopReadAdapter(Context mContext) {
        super(R.layout.item_agent_top_sel_sub);
        this.mContext = mContext;
    }

    /**
     * Every row's highlight depends on selIndex, so the full list is refreshed rather than only
     * the old and new tabs.
     */
    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SimlpModle item) {
        TextView tvName = helper.getView(R.id.tvName);
        // The count is added only when it is positive. For example, name "A" with num 3 shows
        // "A(3)", while num 0 shows just "A".
        if (item.getNum()>0) {
            tvName.setText(item.getName()+"("+item.getNum()+")");
        }else{
            tvName.setText(item.getName());
        }

        // The dot is visible when isRead is non-zero and gone when it is 0.
        helper.setGone(R.id.vPoint,item.getIsRead()!=0);
        // Only the selected tab shows btnView and uses the main color, and every other tab gets
        // the grey text color.
        helper.setGone(R.id.btnView, helper.getLayoutPosition() == selIndex);
        if (helper.getLayoutPosition() == selIndex) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }  else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }
    }
}
