/*
 * Fills one chef card for each item of a quick-adapter list. convert sets the availability label
 * and its color from the chef's open types, shows the chef's picture and profile texts, and builds
 * two horizontal nested lists: one of dish names and one of work pictures. Tapping the picture or
 * a work image opens the image viewer with the matching URLs.
 */
package com.evvalio.chfdj.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.model.ChecfModle;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeChushiListAdapter extends BaseQuickAdapter<ChecfModle, BaseViewHolder> {

    /**
     * The context is stored in the base adapter's mContext. The click handlers cast it to
     * Activity, so it must be an Activity.
     */
    public HomeChushiListAdapter(Context mContext) {
        super(R.layout.item_home_chushi);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChecfModle item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        // Null or empty open types show resting in grey. Otherwise the label turns green and reads
        // available all year for two or more entries. A single blank entry shows resting in grey
        // again, and a single named entry is shown followed by the order suffix.
        if (null == item.getOpen_type() || item.getOpen_type().size() == 0) {
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_status.setText("休息中");
        } else {
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_62c25b));
            if (item.getOpen_type().size() > 1) {
                tv_status.setText("全年可接单");
            } else {
                if (TextUtils.isEmpty(item.getOpen_type().get(0))) {
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tv_status.setText("休息中");
                } else {
                    tv_status.setText(item.getOpen_type().get(0) + "可接单");
                }
            }
        }
        // The chef tag's visibility follows whether chef_url is non-empty.
        helper.setGone(R.id.imgChuShiTag, !TextUtils.isEmpty(item.getChef_url()));
        RoundImageView imgHead = helper.getView(R.id.imgHead);
        GlideDisplay.display(mContext, imgHead, item.getImage_url(), R.mipmap.default_image_bg);
        // The handler captures item, so each tap uses the chef bound at this convert call.
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(item.getImage_url());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                bundle.putInt("position", 0);
                UIUtils.intentActivity(SeeImageActivity.class, bundle, (Activity) mContext);
            }
        });
        // Score and dish count get unit suffixes appended by string concatenation. For example, a
        // dish count of 3 is shown as 3 followed by the dishes suffix.
        helper.setText(R.id.tv_user_name, item.getName())
                .setText(R.id.tvChefAge, item.getChef_age())
                .setText(R.id.tvChefAge, item.getChef_age())
                .setText(R.id.tv_score, item.getScore() + "分")
                .setText(R.id.tvPrice, item.getStart_price())
                .setText(R.id.tvFoodNum, item.getNum() + "道菜");
        RecyclerView foodRcv = helper.getView(R.id.foodRcv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        foodRcv.setLayoutManager(linearLayoutManager);
        // New nested adapters and layout managers are created at every convert, so a recycled card
        // shows this chef's dishes and works.
        FoodsAdapter mAdapter = new FoodsAdapter(mContext);
        foodRcv.setAdapter(mAdapter);
        mAdapter.setNewData(item.getDish_name());
        RecyclerView imgRcv = helper.getView(R.id.imgRcv);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        imgRcv.setLayoutManager(linearLayoutManager2);
        FoodImgAdapter mAdapter2 = new FoodImgAdapter(mContext);
        imgRcv.setAdapter(mAdapter2);
        mAdapter2.setNewData(item.getWork_urls());
        // The viewer gets the whole work list and starts at the tapped index. The cast needs
        // getWork_urls to return an ArrayList.
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) item.getWork_urls());
                bundle.putInt("position", position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle, (Activity) mContext);
            }
        });
    }
}
