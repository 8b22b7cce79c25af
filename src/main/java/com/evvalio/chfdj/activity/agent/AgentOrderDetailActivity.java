/*
 * Shows the detail screen for one agent order. onCreate reads the order id and a status type
 * string from the intent, hides every optional timeline row, sets the loading state and asks the
 * injected presenter for the detail. The presenter answers through getOrderDetailResult, which
 * fills the money, chef, meal, address, image and timeline views. That method then calls
 * setTypeView, which restyles the header and reveals the timeline rows that match the type, and
 * only after that is the replenish row settled. The chef id and phone saved from the result are
 * what the two click targets use, so those taps do nothing before a result arrives.
 */
package com.evvalio.chfdj.activity.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.adapter.FoodsAdapter;
import com.evvalio.chfdj.adapter.SimpleImgAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.AgentOrderDetailResult;
import com.evvalio.chfdj.presenter.AgentOrderDetailPresenter;
import com.evvalio.chfdj.pview.AgentOrderDetailView;
import com.evvalio.chfdj.utils.BigDecimalUtils;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des:代理订单详情界面
 */

public class AgentOrderDetailActivity extends BaseActivity implements AgentOrderDetailView {

    @Inject
    AgentOrderDetailPresenter detailPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tv_confirm_time)
    TextView tv_confirm_time;
    @BindView(R.id.tv_get_time)
    TextView tv_get_time;
    @BindView(R.id.tv_visit_time)
    TextView tv_visit_time;
    @BindView(R.id.tv_replenish_time)
    TextView tv_replenish_time;
    @BindView(R.id.tv_ko_time)
    TextView tv_ko_time;
    @BindView(R.id.tv_cancel_time)
    TextView tv_cancel_time;
    @BindView(R.id.tv_card_addr)
    TextView tv_card_addr;
    @BindView(R.id.llConfirmTime)
    LinearLayout llConfirmTime;
    @BindView(R.id.llGetTime)
    LinearLayout llGetTime;
    @BindView(R.id.llVisitTime)
    LinearLayout llVisitTime;
    @BindView(R.id.llReplenishTime)
    LinearLayout llReplenishTime;
    @BindView(R.id.llOkTime)
    LinearLayout llOkTime;
    @BindView(R.id.llCancelTime)
    LinearLayout llCancelTime;
    @BindView(R.id.llCardAddr)
    LinearLayout llCardAddr;
    @BindView(R.id.llMark)
    LinearLayout llMark;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    @BindView(R.id.llTopBg)
    LinearLayout llTopBg;
    @BindView(R.id.imgTag1)
    ImageView imgTag1;
    @BindView(R.id.tvTopMoney1)
    TextView tvTopMoney1;
    @BindView(R.id.tvTopMoney2)
    TextView tvTopMoney2;
    @BindView(R.id.tvTopMoneyTag1)
    TextView tvTopMoneyTag1;
    @BindView(R.id.tvTopMoneyTag2)
    TextView tvTopMoneyTag2;
    @BindView(R.id.tvRate)
    TextView tvRate;
    @BindView(R.id.imgHead)
    RoundImageView imgHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tvChefPhone)
    TextView tvChefPhone;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tvMakeTime)
    TextView tvMakeTime;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAddr)
    TextView tvAddr;
    @BindView(R.id.tvAddrUserName)
    TextView tvAddrUserName;
    @BindView(R.id.tvGoodNum)
    TextView tvGoodNum;
    @BindView(R.id.foodRcv)
    RecyclerView foodRcv;
    @BindView(R.id.llDaiMai)
    LinearLayout llDaiMai;
    @BindView(R.id.tvFuWuMoney)
    TextView tvFuWuMoney;
    @BindView(R.id.tvMoneyTotal)
    TextView tvMoneyTotal;
    @BindView(R.id.tvMonetDetail)
    TextView tvMonetDetail;
    @BindView(R.id.tvMark)
    TextView tvMark;
    @BindView(R.id.rcv_img)
    RecyclerView rcv_img;
    @BindView(R.id.rcv_img_complete)
    RecyclerView rcv_img_complete;
    @BindView(R.id.tvTimeTag1)
    TextView tvTimeTag1;
    @BindView(R.id.tvTimeTag2)
    TextView tvTimeTag2;
    @BindView(R.id.llComplete)
    LinearLayout llComplete;
    @BindView(R.id.llChuFangImg)
    LinearLayout llChuFangImg;
    @BindView(R.id.tvChuFanImg)
    TextView tvChuFanImg;
    @BindView(R.id.tvCompImgTag)
    TextView tvCompImgTag;


    /**
     * Used by the tag adapter to inflate one item view per food name.
     */
    private LayoutInflater mInflater;
    /**
     * Defaults to 0 when the intent has no "order_id" extra; the same id is sent on the first load
     * and on every reload.
     */
    private int order_id;
    /**
     * Compared against "1" to "5" in setTypeView; any other value leaves the header and timeline
     * rows in their default state.
     */
    private String type;
    private String chefPhone;
    private SimpleImgAdapter imgAdapter;
    private SimpleImgAdapter imgCompleteAdapter;
    private FoodsAdapter foodsAdapter;
    /**
     * -1 marks that no chef has been loaded; onClick opens the chef page only for ids above 0.
     */
    private int chef_id=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_order_detail);
        // The presenter field stays null until this injection runs, so attachView and the detail
        // request below must come after it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        ll_root_base_view.setBackgroundColor(getResources().getColor(R.color.color_background));
        layout_base_top.setBackgroundColor(getResources().getColor(R.color.color_background));
        tv_page_name.setText(" ");
        order_id = getIntent().getIntExtra("order_id", 0);
        type = getIntent().getStringExtra("type");
        // Both image grids lay out three thumbnails per row.
        rcv_img.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new SimpleImgAdapter(this);
        rcv_img.setAdapter(imgAdapter);

        rcv_img_complete.setLayoutManager(new GridLayoutManager(this, 3));
        imgCompleteAdapter = new SimpleImgAdapter(this);
        rcv_img_complete.setAdapter(imgCompleteAdapter);

        RDZLog.i("来了 代理订单详情 type：" + type + ";order_id:" + order_id);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        foodRcv.setLayoutManager(manager);
        foodsAdapter = new FoodsAdapter(this);
        foodRcv.setAdapter(foodsAdapter);

        // All optional timeline rows start hidden; setTypeView later shows only those that fit the
        // order's type.
        llConfirmTime.setVisibility(View.GONE);
        llGetTime.setVisibility(View.GONE);
        llVisitTime.setVisibility(View.GONE);
        llReplenishTime.setVisibility(View.GONE);
        llOkTime.setVisibility(View.GONE);
        llCardAddr.setVisibility(View.GONE);
        llComplete.setVisibility(View.GONE);
        llCancelTime.setVisibility(View.GONE);

        // The reload hook below repeats this same request for the same order id, entering the
        // loading state again first.
        setPageState(PageState.LOADING);
        detailPresenter.getAgentOrderDetail(order_id);

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                detailPresenter.getAgentOrderDetail(order_id);
            }
        });
    }

    @Override
    public void getOrderDetailResult(final AgentOrderDetailResult result) {
        // Only a result with code 1 fills the screen; any other code just shows the result's
        // message.
        if (result.getCode() == 1) {
            tvTopMoney1.setText("¥" + result.getData().getTotal_amount());
            tvTopMoney2.setText("¥" + result.getData().getProfit());
            // E.g. a profit rate of 10 shows as "（抽佣10%）"; for type "5" setTypeView later replaces
            // this text.
            tvRate.setText("（抽佣" + result.getData().getProfit_rate() + "%）");
            if (result.getData().getChef() != null) {
                GlideDisplay.display(this, imgHead, result.getData().getChef().getImage_url(), R.mipmap.default_image_bg);
                // Tapping the avatar opens the image viewer with a one-item list holding the
                // chef's image URL, starting at position 0.
                imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        list.add(result.getData().getChef().getImage_url());
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                        bundle.putInt("position", 0);
                        UIUtils.intentActivity(SeeImageActivity.class, bundle, AgentOrderDetailActivity.this);
                    }
                });
                tvName.setText(result.getData().getChef().getName());
                tvAge.setText(result.getData().getChef().getChef_age());
                tv_score.setText(result.getData().getChef().getScore()+"分");
                chefPhone=result.getData().getChef().getAccount();
                tvChefPhone.setText(result.getData().getChef().getAccount());
                chef_id=result.getData().getChef().getId();
                // Status text: more than one open type reads as open all year; exactly one empty
                // entry turns the text to color_999999 and reads as resting; one non-empty entry X
                // reads "X可接单"; a null or empty list also reads as resting but keeps the default
                // colour.
                if (result.getData().getChef().getOpen_type_name() != null && result.getData().getChef().getOpen_type_name().size() > 0) {
                    if (result.getData().getChef().getOpen_type_name().size() > 1) {
                        tvStatus.setText("全年可接单");
                    } else {

                        if (TextUtils.isEmpty(result.getData().getChef().getOpen_type_name().get(0))) {
                            tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                            tvStatus.setText("休息中");
                        } else {
                            tvStatus.setText(result.getData().getChef().getOpen_type_name().get(0) + "可接单");
                        }

                    }
                } else {
                    tvStatus.setText("休息中");
                }
            }

            if (result.getData().getChef() != null) {
                foodsAdapter.setNewData(result.getData().getChef().getDish_name());
            }
            // Each food name becomes one tag view inflated from the flow-layout item layout; with
            // no foods the whole tag area is hidden.
            if (result.getData().getFoods() != null && result.getData().getFoods().size() > 0) {
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.setAdapter(new TagAdapter<String>(result.getData().getFoods()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String t) {
                        View view = mInflater.inflate(R.layout.item_search_flowlayout2, flowLayout, false);
                        TextView textView = view.findViewById(R.id.tvTile);
                        textView.setText(t);
                        return view;
                    }
                });
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            // When a weekday is found, the make time is split at spaces and the weekday placed
            // between its first two parts, so "D T" with weekday W shows "D  W  T 用餐"; otherwise
            // the raw time is shown with the meal suffix.
            String week = DateUtils.getWeekByString(result.getData().getMake_time());
            if (!TextUtils.isEmpty(week)) {
                String[] timeArr = result.getData().getMake_time().split(" ");
                tvMakeTime.setText(timeArr[0] + "  " + week + "  " + timeArr[1] + " 用餐");
            } else {
                tvMakeTime.setText(result.getData().getMake_time() + " 用餐");
            }
            tvNum.setText(result.getData().getNum() + "人");
            tvAddr.setText(result.getData().getFull_address());
            tvAddrUserName.setText(result.getData().getName() + "     " + result.getData().getPhone());
            tvGoodNum.setText(result.getData().getFoods_num() + "道");
            // The purchase-service block shows only when is_buy equals 1.
            if (result.getData().getIs_buy() == 1) {
                llDaiMai.setVisibility(View.VISIBLE);
            } else {
                llDaiMai.setVisibility(View.GONE);
            }
            // Starting price is the order total minus the total service amount; e.g. a total of
            // 300 and a service amount of 20 gives 280, shown next to the service amount in the
            // breakdown line.
            String qibuMoney = BigDecimalUtils.sub(result.getData().getTotal_amount(), result.getData().getTotal_service_amount(), 2);
            tvFuWuMoney.setText("代买服务费" + result.getData().getService_amount() + "元，已包含在订单金额内");
            tvMoneyTotal.setText("¥" + result.getData().getTotal_amount());
            tvMonetDetail.setText("（起步价¥" + qibuMoney + "，服务费¥" + result.getData().getTotal_service_amount() + "）");
            // The remark row hides when the remark is null or empty.
            if (!TextUtils.isEmpty(result.getData().getRemark())) {
                llMark.setVisibility(View.VISIBLE);
                tvMark.setText(result.getData().getRemark());
            } else {
                llMark.setVisibility(View.GONE);
            }
            tv_order_number.setText(result.getData().getOrder_no());
            tv_creat_time.setText(result.getData().getCreate_time());
            tv_confirm_time.setText(result.getData().getVerify_time());
            tv_get_time.setText(result.getData().getVerify_time());
            // Default labels: the first row is the visit time and the second the replenish time;
            // the check below may swap them.
            tvTimeTag1.setText("上门时间");
            tvTimeTag2.setText("补差时间");
            tv_visit_time.setText(result.getData().getCall_time());
            tv_replenish_time.setText(result.getData().getReplenish_time());
            //对调补差时间
            if(!TextUtils.isEmpty(result.getData().getReplenish_time())){
                // When a replenish time exists and DateUtils.getDayString gives a larger value for
                // the call time than for the replenish time, the two rows swap both labels and
                // texts, so the tvTimeTag1 row then shows the replenish time.
                if(DateUtils.getDayString(result.getData().getCall_time())>DateUtils.getDayString(result.getData().getReplenish_time())){
                    tvTimeTag2.setText("上门时间");
                    tvTimeTag1.setText("补差时间");
                    tv_replenish_time.setText(result.getData().getCall_time());
                    tv_visit_time.setText(result.getData().getReplenish_time());
                }
            }

            tv_ko_time.setText(result.getData().getComplete_time());
            tv_cancel_time.setText(result.getData().getCancel_time());
            tv_card_addr.setText(result.getData().getClock_address());
            // With images, the empty hint is hidden and the grid filled; without images, the hint
            // shows while the grid and its container are hidden.
            if (result.getData().getImages() != null && result.getData().getImages().size() > 0) {
                tvChuFanImg.setVisibility(View.GONE);
                rcv_img.setVisibility(View.VISIBLE);
                imgAdapter.setNewData(result.getData().getImages());
                llChuFangImg.setVisibility(View.VISIBLE);
            } else {
                tvChuFanImg.setVisibility(View.VISIBLE);
                rcv_img.setVisibility(View.GONE);
                llChuFangImg.setVisibility(View.GONE);
            }
            // The completion images follow the same rule, but the visibility of their container is
            // set only by setTypeView, for type "4".
            if (result.getData().getComplete_images() != null && result.getData().getComplete_images().size() > 0) {
                imgCompleteAdapter.setNewData(result.getData().getComplete_images());
                tvCompImgTag.setVisibility(View.GONE);
                rcv_img_complete.setVisibility(View.VISIBLE);
            } else {
                tvCompImgTag.setVisibility(View.VISIBLE);
                rcv_img_complete.setVisibility(View.GONE);
            }
            // Must run before the replenish check below: types "3" and "4" make the replenish row
            // visible, and the next lines then hide it again whenever the order has no replenish
            // time.
            setTypeView();
            if (TextUtils.isEmpty(result.getData().getReplenish_time())) {
                llReplenishTime.setVisibility(View.GONE);
            } else {
                llReplenishTime.setVisibility(View.VISIBLE);
            }

        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Maps the type to the header title and the visible timeline rows: "1" only sets the title;
     * "2" shows the confirm row; "3" shows the get, visit, replenish and clock-address rows; "4"
     * adds the done row and completion images and uses color_48c322 with the shape_agent_order2
     * background; "5" uses color_666666, shows only the cancel row and replaces the rate text with
     * a no-profit note. Expects type to be non-null.
     */
    private void setTypeView() {
        if (type.equals("1")) {
            tvTitle.setText("待厨师确认");
        } else if (type.equals("2")) {//待上门
            tvTitle.setText("待厨师上门服务");
            llConfirmTime.setVisibility(View.VISIBLE);//确认上门
        } else if (type.equals("3")) {//服务中
            tvTitle.setText("厨师服务中");
            llGetTime.setVisibility(View.VISIBLE);//接单
            llVisitTime.setVisibility(View.VISIBLE);//上门
            llReplenishTime.setVisibility(View.VISIBLE);//补差
            llCardAddr.setVisibility(View.VISIBLE);//打卡地址
        } else if (type.equals("4")) {//已完成
            tvTitle.setText("服务已完成");
            imgTop.setImageResource(R.mipmap.complete);
            imgTag1.setImageResource(R.mipmap.profit);
            tvTopMoney1.setTextColor(getResources().getColor(R.color.color_48c322));
            tvTopMoney2.setTextColor(getResources().getColor(R.color.color_48c322));
            llTopBg.setBackground(getResources().getDrawable(R.drawable.shape_agent_order2));

            llGetTime.setVisibility(View.VISIBLE);//接单
            llVisitTime.setVisibility(View.VISIBLE);//上门
            llReplenishTime.setVisibility(View.VISIBLE);//补差
            llCardAddr.setVisibility(View.VISIBLE);//打卡地址
            llOkTime.setVisibility(View.VISIBLE);//完成
            llComplete.setVisibility(View.VISIBLE);//完成图片
            // Changes the label before the second amount to read as received profit, only for
            // completed orders.
            tvTopMoneyTag2.setText("，到账收益：");
        } else if (type.equals("5")) {//已取消
            tvTitle.setText("订单已取消");
            imgTop.setImageResource(R.mipmap.ic_order_cancel);
            imgTag1.setImageResource(R.mipmap.profit_grey);
            tvTopMoney1.setTextColor(getResources().getColor(R.color.color_666666));
            tvTopMoney2.setTextColor(getResources().getColor(R.color.color_666666));
            tvTopMoneyTag1.setTextColor(getResources().getColor(R.color.color_666666));
            tvTopMoneyTag2.setTextColor(getResources().getColor(R.color.color_666666));
            llTopBg.setBackground(getResources().getDrawable(R.drawable.shape_agent_order3));
            llCancelTime.setVisibility(View.VISIBLE);//取消
            // For cancelled orders the same label reads as lost profit.
            tvTopMoneyTag2.setText("，失效收益：");
            tvRate.setText("（取消无收益）");
            tvRate.setTextColor(getResources().getColor(R.color.color_666666));
        }

    }

    /**
     * Reused field; each tap on the chef details creates a fresh bundle and stores it here.
     */
    Bundle bundle;

    /**
     * Both actions depend on data from getOrderDetailResult: before it runs, chef_id is -1 and
     * chefPhone is null, so both taps are ignored.
     */
    @OnClick({R.id.userDetail, R.id.llCallChef})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userDetail:
                // Opens the chef detail page with the chef id passed as "user_id".
                if(chef_id>0){
                    bundle = new Bundle();
                    bundle.putInt("user_id", chef_id);
                    UIUtils.intentActivity(ChuShiDetailActivity.class, bundle, this);
                }
                break;
            case R.id.llCallChef:
                // Dials only when the stored chef account is non-empty.
                if (!TextUtils.isEmpty(chefPhone)) {
                    callPhone(chefPhone);
                }
                break;
        }
    }
}
