/*
 * Adapts a list of agent orders for a RecyclerView, drawing one order card per entry or a single
 * placeholder row when there is nothing to show. getItemCount and getItemViewType together pick
 * the row kind: a null list yields one blank row, an empty list yields one no-orders row, and
 * otherwise there is one card per order. onBindViewHolder fills each card from the order and its
 * chef, and styles the earnings label by the type string fixed at construction. It also wires
 * clicks that open the order detail or the chef's picture. The public setters replace, append to
 * or shorten the list, and each triggers a full redraw.
 */
package com.evvalio.chfdj.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.activity.agent.AgentOrderDetailActivity;
import com.evvalio.chfdj.model.AgentOrderInfoModle;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeAgentOrderListAdapter extends RecyclerView.Adapter {

    /**
     * Activity used to load images, read colors and drawables, and start the detail and image
     * screens.
     */
    Activity context;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Held by reference, not copied. setDataBeanList, and updateListView without append, store the
     * caller's own list, so later changes to it show up at the next redraw.
     */
    public List<AgentOrderInfoModle> dataBeanList;
    private LayoutInflater mInflater;
    /**
     * Order stage code set by the caller. It must not be null, because onBindViewHolder calls
     * equals on it. It is also passed on to the detail screen.
     */
    private String type;

    /**
     * Passing null switches the view to the single blank row, and passing an empty list switches
     * it to the no-orders row.
     */
    public void setDataBeanList(List<AgentOrderInfoModle> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index. On a null or empty list the call does nothing. The full
     * redraw rebinds every row with its new position, which the click listeners depend on.
     */
    public void remvePos(int position) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * With isReflash true, the new orders are appended, creating the list first if needed, and
     * mDatas must not be null. With false, the list is replaced by mDatas itself. For example, two
     * loaded orders plus an appended page of three give five rows.
     */
    public void updateListView(List<AgentOrderInfoModle> mDatas, boolean isReflash) {
        if (isReflash) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(mDatas);
        } else {
            dataBeanList = mDatas;
        }
        notifyDataSetChanged();
    }

    public HomeAgentOrderListAdapter(Activity context, String type) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT: {
                // The order card gets full width and its own height, while the placeholder rows
                // below fill the whole RecyclerView.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_home_order, parent, false);
                view.setLayoutParams(layoutParams);
                return new UseGuideHolder(view);
            }
            case TYPE_NOTHING: {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);
            }
            case TYPE_NULL: {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NullHolder(view);
            }
        }
        // Reached only for a view type other than the three that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        // Cards are created only when the list has entries, so position here indexes dataBeanList.
        if (hd instanceof UseGuideHolder) {
            UseGuideHolder holder = (UseGuideHolder) hd;
            // When make_time yields a weekday name, it is split at spaces and rebuilt as date,
            // weekday, then time. The value must then contain a space, or times[1] is out of
            // range. Otherwise the raw value is shown with the meal suffix.
            String week = DateUtils.getWeekByString(dataBeanList.get(position).getMake_time());
            if (!TextUtils.isEmpty(week)) {
                String[] times = dataBeanList.get(position).getMake_time().split(" ");
                holder.tvMakeTime.setText(times[0] + "  " + week + "  " + times[1] + " 用餐");
            } else {
                holder.tvMakeTime.setText(dataBeanList.get(position).getMake_time() + " 用餐");
            }
            holder.tvOrderTime.setText(dataBeanList.get(position).getCreate_time());
            // Every order must carry a chef, since the image, status, name, age and dish list all
            // read from getChef().
            GlideDisplay.display(context, holder.imgHead, dataBeanList.get(position).getChef().getImage_url(), R.mipmap.default_image_bg);
            // statusColors holds the label's layout colors. Restoring them on each bind stops a
            // grey set for an earlier order from carrying over to a recycled card.
            holder.tvStatus.setTextColor(holder.statusColors);
            // Status follows the chef's open types. None or null shows resting. More than one, for
            // example two, shows available all year. A single blank entry shows resting in grey. A
            // single named entry is shown followed by the can-take-orders suffix.
            if (null == dataBeanList.get(position).getChef().getOpen_type_name() || dataBeanList.get(position).getChef().getOpen_type_name().size() <= 0) {
                holder.tvStatus.setText("休息中");
            } else if (dataBeanList.get(position).getChef().getOpen_type_name().size() > 1) {
                holder.tvStatus.setText("全年可接单");
            } else if (TextUtils.isEmpty(dataBeanList.get(position).getChef().getOpen_type_name().get(0))) {
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.tvStatus.setText("休息中");
            } else {
                holder.tvStatus.setText(dataBeanList.get(position).getChef().getOpen_type_name().get(0) + "可接单");
            }
            holder.tvName.setText(dataBeanList.get(position).getChef().getName());
            holder.tvAge.setText(dataBeanList.get(position).getChef().getChef_age());
            holder.tvTag1.setText(dataBeanList.get(position).getNum() + "人用餐");
            holder.tvTag2.setText(dataBeanList.get(position).getFoods_num() + "道菜");
            holder.tvUserName.setText("用户   " + dataBeanList.get(position).getUser_name());
            holder.tvMoney.setText(dataBeanList.get(position).getTotal_amount());
            holder.tvPrice.setText(dataBeanList.get(position).getProfit());
            // The third tag shows only when is_buy equals 1; any other value hides it.
            if (dataBeanList.get(position).getIs_buy() == 1) {
                holder.tvTag3.setVisibility(View.VISIBLE);
            } else {
                holder.tvTag3.setVisibility(View.GONE);
            }
            // The top spacer is hidden on the first card only.
            holder.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // A new horizontal layout manager and FoodsAdapter are set on the nested dish list at
            // every bind, so a recycled card gets this chef's dishes.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.foodRcv.setLayoutManager(linearLayoutManager);
            FoodsAdapter mAdapter = new FoodsAdapter(context);
            holder.foodRcv.setAdapter(mAdapter);
            mAdapter.setNewData(dataBeanList.get(position).getChef().getDish_name());
            // Red estimated-earnings styling is applied first as the default. Type "4" switches it
            // to green earnings and type "5" to grey void styling, while types "1" to "3" keep the
            // default.
            holder.tvPriceTag0.setText("预估收益");
            holder.tvPriceTag0.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg50));
            holder.tvPriceTag0.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPriceTag1.setTextColor(context.getResources().getColor(R.color.color_ff3229));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_ff3229));
            // tvTimeTag names the stage for the type. A type outside "1" to "5" leaves the text
            // the layout or a previous bind put there.
            if (type.equals("1")) {
                holder.tvTimeTag.setText("下单");
            } else if (type.equals("2")) {
                holder.tvTimeTag.setText("厨师接单");
            } else if (type.equals("3")) {
                holder.tvTimeTag.setText("厨师上门");
            } else if (type.equals("4")) {
                holder.tvTimeTag.setText("已完成");
                holder.tvPriceTag0.setText("收益");
                holder.tvPriceTag0.setBackground(context.getResources().getDrawable(R.drawable.shape_login_wechat_bg));
                holder.tvPriceTag0.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvPriceTag1.setTextColor(context.getResources().getColor(R.color.color_48c322));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_48c322));
            } else if (type.equals("5")) {
                holder.tvTimeTag.setText("已取消");
                holder.tvPriceTag0.setText("失效");
                holder.tvPriceTag0.setBackground(context.getResources().getDrawable(R.drawable.shape_999_bg50));
                holder.tvPriceTag0.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvPriceTag1.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            // Both listeners capture the position at bind time and look the order up again on
            // click. After remvePos, the full redraw must rebind them before the index matches the
            // row again.
            holder.item_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    // The detail screen receives the same type string together with the order id.
                    bundle.putInt("order_id", dataBeanList.get(position).getId());
                    UIUtils.intentActivity(AgentOrderDetailActivity.class, bundle, context);
                }
            });
            holder.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a one-element list with the chef's image URL and starts at
                    // index 0.
                    List<String> list = new ArrayList<>();
                    list.add(dataBeanList.get(position).getChef().getImage_url());
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                    bundle.putInt("position", 0);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle, context);
                }
            });
        } else if (hd instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) hd;
            // The empty placeholder shows the no-order-data message and the default picture.
            holder.tv_nothing.setText("暂无订单数据！");
            holder.iv_nothing.setImageResource(R.mipmap.default_not_employee);
        } else if (hd instanceof NullHolder) {
            // The blank row for a null list has no views to fill.
            NullHolder holder = (NullHolder) hd;
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for a null or empty list so the placeholder chosen by
        // getItemViewType has a slot. For example, zero orders give a count of 1, and three orders
        // give 3.
        if ((dataBeanList == null) || (dataBeanList.size() == 0)) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else {
            if (dataBeanList.size() == 0) {
                return TYPE_NOTHING;
            }
            return TYPE_CONTENT;
        }
    }

    class UseGuideHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        LinearLayout item_parent;
        @BindView(R.id.viewTop)
        View viewTop;
        @BindView(R.id.foodRcv)
        RecyclerView foodRcv;
        @BindView(R.id.tvTimeTag)
        TextView tvTimeTag;
        @BindView(R.id.tvPriceTag0)
        TextView tvPriceTag0;
        @BindView(R.id.tvPriceTag1)
        TextView tvPriceTag1;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvMakeTime)
        TextView tvMakeTime;
        @BindView(R.id.tvOrderTime)
        TextView tvOrderTime;
        @BindView(R.id.imgHead)
        RoundImageView imgHead;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAge)
        TextView tvAge;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tvTag2)
        TextView tvTag2;
        @BindView(R.id.tvTag3)
        TextView tvTag3;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        /**
         * Text colors of tvStatus as inflated, captured once in the constructor before any bind
         * changes them.
         */
        ColorStateList statusColors;

        public UseGuideHolder(View view) {
            super(view);
            // The fields must be bound before tvStatus is read on the next line.
            ButterKnife.bind(this, view);
            statusColors = tvStatus.getTextColors();
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the blank row shown when the list is null; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View view) {
            super(view);
        }
    }
}
