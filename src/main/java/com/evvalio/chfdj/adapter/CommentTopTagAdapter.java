package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.Stat;

/**
 * Shows each Stat tag as its name followed by its count in parentheses. CommentTopAdapter creates
 * it inside each rating row.
 */
public class CommentTopTagAdapter extends BaseQuickAdapter<Stat, BaseViewHolder> {

    public CommentTopTagAdapter(Context mContext) {
        super(R.layout.item_sel_comment_tag_sub);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Stat item) {
        TextView tvName = (TextView) helper.getView(R.id.tvName);

        // The count is always appended, even when it is zero. For example, name "X" with num 0
        // shows "X(0)".
        tvName.setText(item.getName()+"("+item.getNum()+")");
    }
}
