/*
 * Renders chef messages as rows with a bracketed title, the content followed by " >>", and the
 * creation time, colouring the title by relation type.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.ChecfMsgModle;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.RDZLog;

public class MessageListAdapter extends BaseQuickAdapter<ChecfMsgModle, BaseViewHolder> {
    private String year;

    public MessageListAdapter(Context mContext) {
        super(R.layout.item_message_list);
        this.mContext = mContext;
        // The current year is read once when the adapter is built, turned into a string and
        // logged.
        year=""+ DateUtils.getYear();
        RDZLog.i("今年："+year);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChecfMsgModle modle) {
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setText(R.id.tv_time, "03-28");
        } else {
            holder.setText(R.id.tv_time, "2023-11-28");
        }
        TextView tvMsg1 = holder.getView(R.id.tv_msg1);
        TextView tvTitle = holder.getView(R.id.tv_title);
        holder.setText(R.id.tv_title, "【" + modle.getTitle() + "】");
        // tv_msg2 ends up hidden and tv_msg1 visible, because BaseViewHolder.setGone(id, true)
        // shows a view and false sets it GONE.
        holder.setGone(R.id.tv_msg1, false);
        holder.setGone(R.id.tv_msg2, false);
        holder.setGone(R.id.tv_msg1, true);
        holder.setText(R.id.tv_msg1, modle.getContent() + " >>");
        holder.setText(R.id.tv_time, modle.getCreate_time());
        // Relation type 1 gets the dark title colour. Every other value, including 0, gets red.
        if (modle.getRelation_type() == 1) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
    }
}
