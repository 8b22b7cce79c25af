/*
 * Binds SimlpModle items to rows and highlights the row whose layout position equals selIndex.
 * Callers move the highlight with setSelIndex, which redraws every row.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.SimlpModle;

public class TopReadAdapter extends BaseQuickAdapter<SimlpModle, BaseViewHolder> {

    /**
     * This is the layout position of the highlighted row. It starts at 0, so the first row is
     * highlighted until setSelIndex is called. There is no bounds check, so an index past the end
     * highlights no row.
     */
    private int selIndex = 0;

    public TopReadAdapter(Context mContext) {
        super(R.layout.item_top_sel_sub);
        this.mContext = mContext;
    }

    public void setSelIndex(int index) {
        selIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SimlpModle item) {
        TextView textView = helper.getView(R.id.tvName);
        // A positive count is added in parentheses; for example, name "News" with num 3 shows
        // "News(3)". A zero or negative count shows just the name.
        if (item.getNum() > 0)
            textView.setText(item.getName() + "(" + item.getNum() + ")");
        else
            textView.setText(item.getName());
        // The flag for vPoint is simply isRead != 0. The flag for btnView is whether this row is
        // the selected one.
        helper.setGone(R.id.vPoint, item.getIsRead() != 0);
        helper.setGone(R.id.btnView, helper.getLayoutPosition() == selIndex);
        if (helper.getLayoutPosition() == selIndex) {
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }
    }
}
