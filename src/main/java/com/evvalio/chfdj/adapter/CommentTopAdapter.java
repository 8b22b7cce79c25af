package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.StatModle;
import com.evvalio.chfdj.widget.StarRatingBar;

/**
 * Renders one rating row per StatModle. Each row has a category label picked by id, a star bar set
 * from the score, and a nested horizontal list of tag counts. Each bind builds its own
 * CommentTopTagAdapter and hands it the item's tag list.
 */
public class CommentTopAdapter extends BaseQuickAdapter<StatModle, BaseViewHolder> {

    public CommentTopAdapter(Context mContext) {
        super(R.layout.item_sel_comment_tag);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StatModle item) {
        TextView tvName = (TextView) helper.getView(R.id.tvName);

        // Ids 1 to 4 map to the four fixed category labels, and any other id writes no label.
        if (item.getId() == 1){
            tvName.setText("菜品味道");
        }else if (item.getId() == 2){
            tvName.setText("菜品品相");
        }else if (item.getId() == 3){
            tvName.setText("服务态度");
        }else if (item.getId() == 4){
            tvName.setText("准时程度");
        }

        StarRatingBar mRatingBar = (StarRatingBar) helper.getView(R.id.mRatingBar);
        // The score is converted with Float.valueOf before it goes to the star bar, which accepts
        // a float.
        mRatingBar.setStar(Float.valueOf(item.getScore()));

        RecyclerView rcvItem = (RecyclerView) helper.getView(R.id.rcvItem);
        // A new horizontal layout manager and a new tag adapter are created on each bind. This
        // means a recycled row never keeps the previous item's tags or adapter.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcvItem.setLayoutManager(manager);

        CommentTopTagAdapter adapter = new CommentTopTagAdapter(mContext);
        rcvItem.setAdapter(adapter);
        adapter.setNewData(item.getList());
    }
}
