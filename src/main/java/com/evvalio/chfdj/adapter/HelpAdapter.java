/*
 * Shows help entries as expandable rows: tapping a header flips that item's show flag and rebinds
 * the whole list, and an expanded row shows its content plus at most one kind of media. A video
 * link comes first and opens in WebViewActivity; otherwise two or more image links fill a
 * three-column grid through the nested ImgCommentSubAdapter, whose taps open SeeImageActivity at
 * the tapped image; otherwise a single link image opens SeeImageActivity by itself. The click
 * handlers cast mContext to Activity, so the adapter must be built with an Activity.
 */
package com.evvalio.chfdj.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.model.HelpModle;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助adapter
 */
public class HelpAdapter extends BaseQuickAdapter<HelpModle, BaseViewHolder> {


    public HelpAdapter(Context mContext) {
        super(R.layout.item_help);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpModle item) {

        helper.setText(R.id.tvTile, item.getTitle())
                .setText(R.id.tvContent, item.getContent());


        ((LinearLayout) helper.getView(R.id.llTop)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is kept on the model item, so it survives view recycling and
                // every rebind.
                if (item.isShow()) {
                    item.setShow(false);
                } else {
                    item.setShow(true);
                }
                // Rebinds every row, not just this one, so the arrow and content area are redrawn
                // from the flag.
                notifyDataSetChanged();
            }
        });
        ((ImageView) helper.getView(R.id.imgArr)).setImageResource(item.isShow() ? R.mipmap.ic_unfold : R.mipmap.ic_unfold0);

        if (item.isShow()) {
            // The boolean of setGone means visible: true shows the view and false sets it to GONE.
            helper.setGone(R.id.llConent, true);
            ImageView mImg = helper.getView(R.id.img);
            RelativeLayout rlImg = helper.getView(R.id.rlImg);


            // In the video branch the grid is hidden, the play overlay is shown, and mImg displays
            // the video link through GlideDisplay.
            if (!TextUtils.isEmpty(item.getVideo_link())) {
                helper.setGone(R.id.rcv_imgs, false);
                helper.setGone(R.id.imgPlay, true);
                helper.setGone(R.id.img, true);
                GlideDisplay.display(mContext, mImg, item.getVideo_link(), R.mipmap.default_me_head);
                rlImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getVideo_link());
                        bundle.putString("name", "使用帮助");
                        UIUtils.intentActivity(WebViewActivity.class, bundle, (Activity) mContext);
                    }
                });
            } else if (item.getLinks() != null && item.getLinks().size() != 0 && item.getLinks().size() > 1) {
                helper.setGone(R.id.img, false);
                helper.setGone(R.id.imgPlay, false);
                helper.setGone(R.id.rcv_imgs, true);


                RecyclerView rcv_imgs = helper.getView(R.id.rcv_imgs);
                //九宫格
                rcv_imgs.setLayoutManager(new GridLayoutManager(mContext, 3));


                // A new sub adapter is created on every bind and filled with the item's link list.
                ImgCommentSubAdapter imgCommentPhotoAdapter = new ImgCommentSubAdapter(mContext);
                rcv_imgs.setAdapter(imgCommentPhotoAdapter);
                imgCommentPhotoAdapter.setNewData(item.getLinks());
            } else {
                helper.setGone(R.id.img, false);
                helper.setGone(R.id.imgPlay, false);
                helper.setGone(R.id.rcv_imgs, false);

                // When link is empty too, all media views stay hidden and only the text shows.
                if (!TextUtils.isEmpty(item.getLink())) {
                    helper.setGone(R.id.img, true);
                    GlideDisplay.display(mContext, mImg, item.getLink(), R.mipmap.default_me_head);
                    rlImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> list = new ArrayList<>();
                            list.add(item.getLink());
                            Bundle bundle = new Bundle();
                            // The viewer gets a one-image list and opens it at index 0.
                            bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                            bundle.putInt("position", 0);
                            UIUtils.intentActivity(SeeImageActivity.class, bundle, (Activity) mContext);
                        }
                    });
                }
            }

        } else {
            helper.setGone(R.id.llConent, false);
        }
    }


    /**
     * Grid cell adapter for the help images; each cell opens the full list in the image viewer.
     */
    public class ImgCommentSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImgCommentSubAdapter(Context mContext) {
            super(R.layout.item_card_img);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            RoundImageView imageView = helper.getView(R.id.img);

            GlideDisplay.display(mContext, imageView, s, R.mipmap.default_image_bg);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passing the whole data list with the tapped layout position lets the viewer
                    // page through all images, starting at the tapped one; the cast needs getData
                    // to be an ArrayList.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) getData());
                    bundle.putInt("position", helper.getLayoutPosition());
                    UIUtils.intentActivity(SeeImageActivity.class, bundle, (Activity) mContext);
                }
            });
        }
    }


}
