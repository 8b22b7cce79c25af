/*
 * Renders review cards with score, star rating, reviewer name and avatar, time and remark, plus a
 * nested three-column image grid for each card. Tapping an image in the grid opens
 * SeeImageActivity with every image URL of that review and the tapped position. Reviews with
 * is_hide equal to 1 show an anonymous name and the default avatar.
 */
package com.evvalio.chfdj.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.model.CommentModle;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.CircleImageView;
import com.evvalio.chfdj.widget.RoundImageView;
import com.evvalio.chfdj.widget.StarRatingBar;

import java.util.ArrayList;

public class MyCommentAdapter extends BaseQuickAdapter<CommentModle, BaseViewHolder> {
    public MyCommentAdapter(Context mContext) {
        super(R.layout.item_comment);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentModle modle) {
        holder.setText(R.id.tvScore, modle.getAvg_score() + "分")
                .setText(R.id.tvName, modle.getIs_hide() == 1 ? "匿名用户" : modle.getUser_name())
                .setText(R.id.tvTime, modle.getCreate_time() + " 评价")
                .setText(R.id.tvMsg, modle.getRemark());
        // avg_score wins when it is non-empty. Otherwise the raw score is shown, replacing the
        // text set in the chain above.
        if (!TextUtils.isEmpty(modle.getAvg_score())) {
            holder.setText(R.id.tvScore, modle.getAvg_score() + "分");
        } else {
            holder.setText(R.id.tvScore, modle.getScore() + "分");
        }
        StarRatingBar ratingBar = holder.getView(R.id.mRatingBar);
        // Float.valueOf needs a numeric string. An empty value is mapped to "0", but any other
        // non-numeric text throws NumberFormatException during binding.
        if (TextUtils.isEmpty(modle.getAvg_score())) {
            ratingBar.setStar(Float.valueOf(TextUtils.isEmpty(modle.getScore()) ? "0" : modle.getScore()));
        } else {
            ratingBar.setStar(Float.valueOf(TextUtils.isEmpty(modle.getAvg_score()) ? "0" : modle.getAvg_score()));
        }
        CircleImageView civHeader = holder.getView(R.id.civ_header);
        if (modle.getIs_hide() == 1) {
            // The user's avatar URL is not passed here, so a hidden reviewer's picture is never
            // loaded.
            GlideDisplay.display(mContext, civHeader, "", R.mipmap.default_me_head);
        } else {
            GlideDisplay.display(mContext, civHeader, modle.getUser_avatar(), R.mipmap.default_me_head);
        }
        RecyclerView rcvImgs = holder.getView(R.id.rcv_imgs);
        // A new layout manager and image adapter are created on every bind, so a recycled card
        // never shows the previous review's images.
        rcvImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImgCommentSubAdapter adapter = new ImgCommentSubAdapter(mContext);
        rcvImgs.setAdapter(adapter);
        adapter.setNewData(modle.getImage());
    }

    /**
     * Declared as an inner class, so each instance keeps a reference to the enclosing
     * MyCommentAdapter.
     */
    public class ImgCommentSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImgCommentSubAdapter(Context mContext) {
            super(R.layout.item_card_img);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            RoundImageView img = helper.getView(R.id.img);
            GlideDisplay.display(mContext, img, s, R.mipmap.default_image_bg);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The cast needs getData() to be an ArrayList, and the cast to Activity below
                    // needs the Context to be one; otherwise the tap throws ClassCastException.
                    // getLayoutPosition is read at tap time, so it gives the row's current
                    // position.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) getData());
                    bundle.putInt("position", helper.getLayoutPosition());
                    UIUtils.intentActivity(SeeImageActivity.class, bundle, (Activity) mContext);
                }
            });

        }
    }

}
