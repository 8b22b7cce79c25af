/*
 * Shows one order to the chef and lets them act on it. onCreate reads the order id from the intent
 * and asks OrderDetailPresenter for the detail. getOrderDetailResult stores the returned order,
 * takes its status as type, fills the views and ends with setTypeView, which decides what that
 * status shows. Taps in onClick open dialogs or screens and send confirm, refuse, cancel or
 * price-difference requests with order_id. Their answers come back through the OrderDetailView
 * callbacks: confirm and cancel post an OrderEvent and reload, price difference only reloads, and
 * refuse closes the screen.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.SimpleImgAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.CancelOrderDialog;
import com.evvalio.chfdj.dialog.InputTextMsgDialog;
import com.evvalio.chfdj.dialog.TakeOrderDialog;
import com.evvalio.chfdj.dialog.TakeRefuseOrderDialog;
import com.evvalio.chfdj.event.OrderEvent;
import com.evvalio.chfdj.model.OrderCancelListResult;
import com.evvalio.chfdj.model.OrderDetailResult;
import com.evvalio.chfdj.model.OrderInfoModle;
import com.evvalio.chfdj.presenter.OrderDetailPresenter;
import com.evvalio.chfdj.pview.OrderDetailView;
import com.evvalio.chfdj.utils.BigDecimalUtils;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.CircleImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * des:厨师订单详情界面。Extras: "id" (order id) and "type" (status "1" to "5"; the loaded order's
 * own status replaces it).
 */
public class ChesfOrderDetailActivity extends BaseActivity implements OrderDetailView {

    @Inject
    OrderDetailPresenter orderDetailPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.llTopParent)
    LinearLayout llTopParent;
    @BindView(R.id.llBtm)
    LinearLayout llBtm;
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    @BindView(R.id.tvTopTile)
    TextView tvTopTile;
    @BindView(R.id.tvTopTime)
    TextView tvTopTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.civ_header)
    CircleImageView civ_header;
    @BindView(R.id.tvAddr)
    TextView tvAddr;
    @BindView(R.id.tvNamePhone)
    TextView tvNamePhone;
    @BindView(R.id.tvFoodNum)
    TextView tvFoodNum;
    @BindView(R.id.tvFoodTag)
    TextView tvFoodTag;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.viewTemp)
    View viewTemp;
    @BindView(R.id.llBuy)
    LinearLayout llBuy;
    @BindView(R.id.tvBuyMoney)
    TextView tvBuyMoney;
    @BindView(R.id.llCall)
    LinearLayout llCall;
    @BindView(R.id.llGetTime)
    LinearLayout llGetTime;
    @BindView(R.id.tv_get_time)
    TextView tv_get_time;
    @BindView(R.id.llVisitTime)
    LinearLayout llVisitTime;
    @BindView(R.id.tv_visit_time)
    TextView tv_visit_time;
    @BindView(R.id.llCompleteTime)
    LinearLayout llCompleteTime;
    @BindView(R.id.tv_complete_time)
    TextView tv_complete_time;
    @BindView(R.id.tvCommentStatus)
    TextView tvCommentStatus;
    @BindView(R.id.llCancelTime)
    LinearLayout llCancelTime;
    @BindView(R.id.tv_cancel_time)
    TextView tv_cancel_time;
    @BindView(R.id.llCompleteImg)
    LinearLayout llCompleteImg;
    @BindView(R.id.tvBuyTag)
    TextView tvBuyTag;
    @BindView(R.id.tvPriceTag)
    TextView tvPriceTag;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.llCancelDesc)
    LinearLayout llCancelDesc;
    @BindView(R.id.tv_cancel_msg)
    TextView tv_cancel_msg;
    @BindView(R.id.tvMark)
    TextView tvMark;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvChuFanImg)
    TextView tvChuFanImg;
    @BindView(R.id.tvCompImgTag)
    TextView tvCompImgTag;
    @BindView(R.id.llReplenish)
    LinearLayout llReplenish;
    @BindView(R.id.tvReplenishTag)
    TextView tvReplenishTag;
    @BindView(R.id.tvReplenish)
    TextView tvReplenish;
    @BindView(R.id.llReplenishTime)
    LinearLayout llReplenishTime;
    @BindView(R.id.tv_replenish_time)
    TextView tv_replenish_time;
    @BindView(R.id.llImgs)
    LinearLayout llImgs;
    @BindView(R.id.rcv_img)
    RecyclerView rcv_img;
    @BindView(R.id.rcv_img_complete)
    RecyclerView rcv_img_complete;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tvPayMoney2)
    TextView tvPayMoney2;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.tvVisit)
    TextView tvVisit;
    @BindView(R.id.tvTimeTag1)
    TextView tvTimeTag1;
    @BindView(R.id.tvTimeTag2)
    TextView tvTimeTag2;
    @BindView(R.id.tvFoodNum1)
    TextView tvFoodNum1;
    @BindView(R.id.tvFoodNum2)
    TextView tvFoodNum2;
    @BindView(R.id.tvRateNum)
    TextView tvRateNum;
    @BindView(R.id.tvServiceMoney1)
    TextView tvServiceMoney1;
    @BindView(R.id.tvServiceMoney2)
    TextView tvServiceMoney2;
    @BindView(R.id.tvServiceMoney3)
    TextView tvServiceMoney3;
    @BindView(R.id.tvServiceMoney4)
    TextView tvServiceMoney4;
    @BindView(R.id.tvServiceMoney5)
    TextView tvServiceMoney5;
    @BindView(R.id.tvServiceMoney6)
    TextView tvServiceMoney6;
    @BindView(R.id.llPrice1)
    LinearLayout llPrice1;
    @BindView(R.id.llPrice2)
    LinearLayout llPrice2;
    @BindView(R.id.llPrice4)
    LinearLayout llPrice4;
    @BindView(R.id.llPrice5)
    LinearLayout llPrice5;
    @BindView(R.id.llPrice6)
    LinearLayout llPrice6;
    @BindView(R.id.llPrice7)
    LinearLayout llPrice7;
    @BindView(R.id.tvServiceMoney22)
    TextView tvServiceMoney22;
    @BindView(R.id.llBuChaJia)
    LinearLayout llBuChaJia;
    @BindView(R.id.llMoneyDetail)
    LinearLayout llMoneyDetail;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.tvFuWuTag)
    TextView tvFuWuTag;

    /**
     * Used by the food tag adapter to inflate each tag.
     */
    private LayoutInflater mInflater;
    /**
     * Taken from the "id" extra, 0 when absent; every request on this screen sends this value
     * rather than an id from the loaded order.
     */
    private int order_id;
    /**
     * setTypeView chooses the status layout from this string alone, so it must be set before that
     * call.
     */
    private String type;
    /**
     * Holds the order's pictures for rcv_img; created once in onCreate and refilled on each load.
     */
    private SimpleImgAdapter imgAdapter;
    /**
     * Holds the completion pictures for rcv_img_complete, kept apart from the order's pictures.
     */
    private SimpleImgAdapter imgCompleteAdapter;
    /**
     * The loaded order; null until the first successful result, and every button needing it
     * does nothing before then.
     */
    private OrderInfoModle order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chesf_order_detail);
        // Injection must come before attachView, since orderDetailPresenter stays null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        orderDetailPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        // The screen has its own top bar (llTopParent with ll_bake).
        layout_base_top.setVisibility(View.GONE);
        order_id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");

        // Both picture lists use three-column grids.
        rcv_img.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new SimpleImgAdapter(this);
        rcv_img.setAdapter(imgAdapter);
        rcv_img_complete.setLayoutManager(new GridLayoutManager(this, 3));
        imgCompleteAdapter = new SimpleImgAdapter(this);
        rcv_img_complete.setAdapter(imgCompleteAdapter);

        // The price breakdown starts folded; llMore opens it.
        llMoneyDetail.setVisibility(View.GONE);

        // The loading state is set before each request, here and in the reload callback, which
        // repeats the same call with the same order_id.
        setPageState(PageState.LOADING);
        orderDetailPresenter.getOrderDetail(order_id);
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                orderDetailPresenter.getOrderDetail(order_id);
            }
        });
    }

    @Override
    public void getOrderDetailResult(final OrderDetailResult result) {
        // A code other than 1, or null data, only shows the server message; an order already
        // loaded stays, and the views keep their old content.
        if (result.getCode() != 1 || result.getData() == null) {
            showMessage(result.getMsg());
            return;
        }
        order = result.getData();
        // A status of 0 or below keeps the previous type. For example, extra "1" with status 3
        // gives type "3", while status 0 leaves "1".
        if (order.getStatus() > 0) {
            type = String.valueOf(order.getStatus());
        }
        GlideDisplay.display(this, civ_header, order.getAvatar(), R.mipmap.default_me_head);
        // The listener reads the order field at tap time. The image viewer gets a one-item list of
        // the avatar, starting at position 0.
        civ_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(order.getAvatar());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", list);
                bundle.putInt("position", 0);
                UIUtils.intentActivity(SeeImageActivity.class, bundle, ChesfOrderDetailActivity.this);
            }
        });
        tvName.setText(order.getUser_name());
        // Contact name and phone are separated by five spaces.
        tvNamePhone.setText(order.getName() + "     " + order.getPhone());
        tvAddr.setText(order.getFull_address());
        tvDistance.setText(order.getDistance());

        // make_time is "date time" when a weekday can be derived from it.
        String week = DateUtils.getWeekByString(order.getMake_time());
        if (!TextUtils.isEmpty(week)) {
            // Splits on a single space, so part 0 is the date and part 1 the time, with the
            // weekday placed between them as "date  weekday  time 用餐".
            String[] timeArr = order.getMake_time().split(" ");
            tvTopTime.setText(timeArr[0] + "  " + week + "  " + timeArr[1] + " 用餐");
        } else {
            tvTopTime.setText(order.getMake_time() + " 用餐");
        }

        tvFoodTag.setText(order.getNum() + "人用餐");
        tvFoodNum.setText(order.getFoods_num() + "道菜");
        // A null or empty foods list hides both the tag layout and viewTemp.
        if (order.getFoods() != null && order.getFoods().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            viewTemp.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<String>(order.getFoods()) {
                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    // Inflated with attachToRoot false, because the tag layout adds the returned
                    // view itself.
                    View view = mInflater.inflate(R.layout.item_search_flowlayout2, flowLayout, false);
                    TextView textView = view.findViewById(R.id.tvTile);
                    textView.setText(t);
                    return view;
                }
            });
        } else {
            flowLayout.setVisibility(View.GONE);
            viewTemp.setVisibility(View.GONE);
        }

        // Only is_buy 1 shows this block and llPrice4 further down; any other value hides both.
        if (order.getIs_buy() == 1) {
            llBuy.setVisibility(View.VISIBLE);
            tvBuyTag.setText("需要厨师代买食材");
            tvBuyMoney.setText("代买服务费" + order.getService_amount() + "元，已包含在订单金额内");
        } else {
            llBuy.setVisibility(View.GONE);
        }

        // Price breakdown, as on the agent's detail: start price is total minus total service
        // amount.
        String qibuMoney = BigDecimalUtils.sub(order.getTotal_amount(), order.getTotal_service_amount(), 2);
        tvPriceTag.setText("订单金额");
        tvPrice.setText("¥" + order.getTotal_amount());
        tvFoodNum1.setText("（" + order.getNum() + "人，");
        tvFoodNum2.setText(order.getFoods_num() + "道菜）");
        // For example, total_amount 300 and total_service_amount 50 show 250 here.
        tvServiceMoney1.setText("¥" + qibuMoney);
        tvServiceMoney2.setText("¥" + order.getTotal_service_amount());
        tvServiceMoney3.setText("¥" + order.getTotal_amount());
        llPrice4.setVisibility(order.getIs_buy() == 1 ? View.VISIBLE : View.GONE);
        tvFuWuTag.setText("代买服务费");
        tvServiceMoney4.setText("¥" + order.getService_amount());
        // Null or empty hides the row; otherwise the string is parsed, so "12.5" shows the row and
        // "0" or "0.00" hides it.
        boolean hasExtraDish = !TextUtils.isEmpty(order.getExtra_dish_amount()) && Double.valueOf(order.getExtra_dish_amount()) > 0;
        llPrice5.setVisibility(hasExtraDish ? View.VISIBLE : View.GONE);
        // The texts are set even when their rows are hidden.
        tvServiceMoney5.setText("¥" + order.getExtra_dish_amount());
        // Shown for any non-empty amount, "0" included.
        llPrice6.setVisibility(TextUtils.isEmpty(order.getAmount()) ? View.GONE : View.VISIBLE);
        tvServiceMoney6.setText("¥" + order.getAmount());
        // replenish_amount is numeric, and 0 or less hides both this breakdown row and the
        // llReplenish block.
        llPrice7.setVisibility(order.getReplenish_amount() > 0 ? View.VISIBLE : View.GONE);
        tvServiceMoney22.setText("¥" + order.getReplenish_amount());
        // A requested price difference is shown with its amount, whatever the status.
        if (order.getReplenish_amount() > 0) {
            llReplenish.setVisibility(View.VISIBLE);
            tvReplenishTag.setText("补差价");
            tvReplenish.setText("¥" + order.getReplenish_amount());
        } else {
            llReplenish.setVisibility(View.GONE);
        }

        // A null or empty remark shows "无".
        if (!TextUtils.isEmpty(order.getRemark())) {
            tvMark.setText(order.getRemark());
        } else {
            tvMark.setText("无");
        }
        tv_order_number.setText(order.getOrder_no());
        tv_creat_time.setText(order.getCreate_time());
        tv_get_time.setText(order.getVerify_time());
        // Both time labels are reset on every load, so a swap made for an earlier result does not
        // carry over.
        tvTimeTag1.setText("上门时间");
        tvTimeTag2.setText("补差时间");
        tv_visit_time.setText(order.getCall_time());
        tv_replenish_time.setText(order.getReplenish_time());
        // Keeps the two time rows in time order, as the agent's detail does.
        if (!TextUtils.isEmpty(order.getReplenish_time())) {
            // getDayString turns each time into a number. If the visit time is larger, the labels
            // and values trade rows so the earlier time comes first. With no replenish time
            // nothing is compared, and row 1 stays the visit time.
            if (DateUtils.getDayString(order.getCall_time()) > DateUtils.getDayString(order.getReplenish_time())) {
                tvTimeTag2.setText("上门时间");
                tvTimeTag1.setText("补差时间");
                tv_replenish_time.setText(order.getCall_time());
                tv_visit_time.setText(order.getReplenish_time());
            }
        }
        tv_complete_time.setText(order.getComplete_time());
        tv_cancel_time.setText(order.getCancel_time());
        tvCommentStatus.setText(order.getIs_appraise() == 1 ? "用户已评价" : "用户未评价");
        // 1 is a timeout cancel and 2 a user cancel; any other value, 0 included, is shown as the
        // chef's cancel.
        if (order.getCancel_type() == 1) {
            tv_cancel_msg.setText("超时未处理，系统自动取消");
        } else if (order.getCancel_type() == 2) {
            tv_cancel_msg.setText("用户取消了订单");
        } else {
            tv_cancel_msg.setText("厨师取消了订单");
        }

        // A null or empty list shows the placeholder and hides the grid without clearing the
        // adapter, so earlier pictures remain in it but are not seen.
        if (order.getImages() != null && order.getImages().size() > 0) {
            tvChuFanImg.setVisibility(View.GONE);
            rcv_img.setVisibility(View.VISIBLE);
            imgAdapter.setNewData(order.getImages());
        } else {
            tvChuFanImg.setVisibility(View.VISIBLE);
            rcv_img.setVisibility(View.GONE);
        }
        if (order.getComplete_images() != null && order.getComplete_images().size() > 0) {
            tvCompImgTag.setVisibility(View.GONE);
            rcv_img_complete.setVisibility(View.VISIBLE);
            imgCompleteAdapter.setNewData(order.getComplete_images());
        } else {
            tvCompImgTag.setVisibility(View.VISIBLE);
            rcv_img_complete.setVisibility(View.GONE);
        }
        // Called last because it reads both order and the type set above.
        setTypeView();
    }

    /**
     * Shows the title, the time rows and the buttons of the status; everything else is hidden
     * first, so a reload after a status change leaves nothing of the old one.
     */
    private void setTypeView() {
        llGetTime.setVisibility(View.GONE);
        llVisitTime.setVisibility(View.GONE);
        llReplenishTime.setVisibility(View.GONE);
        llCompleteTime.setVisibility(View.GONE);
        tvCommentStatus.setVisibility(View.GONE);
        llCompleteImg.setVisibility(View.GONE);
        llCancelTime.setVisibility(View.GONE);
        llCancelDesc.setVisibility(View.GONE);
        llBtm.setVisibility(View.GONE);
        llConfirm.setVisibility(View.GONE);
        llCancel.setVisibility(View.GONE);
        tvPayMoney.setVisibility(View.GONE);
        tvComplete.setVisibility(View.GONE);
        llBuChaJia.setVisibility(View.GONE);
        // Default label; only status 4 and status 5 replace it.
        tvRateNum.setText("（预计）");
        // The replenish time row can only appear in status 3 and 4, and only when replenish_time
        // is set.
        boolean hasReplenish = !TextUtils.isEmpty(order.getReplenish_time());
        // equals on the literal accepts a null type. A null type, or one outside "1" to "5",
        // leaves every reset part hidden and tvTopTile unchanged.
        if ("1".equals(type)) {//待确认
            tvTopTile.setText("待确认，请尽快接单");
            llBtm.setVisibility(View.VISIBLE);
            llConfirm.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {//待上门
            tvTopTile.setText("待上门");
            llGetTime.setVisibility(View.VISIBLE);
            llBtm.setVisibility(View.VISIBLE);
            llCancel.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {//服务中
            tvTopTile.setText("服务中");
            llGetTime.setVisibility(View.VISIBLE);
            llVisitTime.setVisibility(View.VISIBLE);
            llReplenishTime.setVisibility(hasReplenish ? View.VISIBLE : View.GONE);
            llBuChaJia.setVisibility(View.VISIBLE);
            llBtm.setVisibility(View.VISIBLE);
            tvPayMoney.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.VISIBLE);
        } else if ("4".equals(type)) {//已完成
            tvTopTile.setText("服务已完成");
            tvRateNum.setText("（已到账）");
            llGetTime.setVisibility(View.VISIBLE);
            llVisitTime.setVisibility(View.VISIBLE);
            llReplenishTime.setVisibility(hasReplenish ? View.VISIBLE : View.GONE);
            llCompleteTime.setVisibility(View.VISIBLE);
            tvCommentStatus.setVisibility(View.VISIBLE);
            llCompleteImg.setVisibility(View.VISIBLE);
        } else if ("5".equals(type)) {//已取消
            tvTopTile.setText("订单已取消");
            tvRateNum.setText("（已失效）");
            llCancelTime.setVisibility(View.VISIBLE);
            llCancelDesc.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_bake, R.id.tvRefuse, R.id.tvConfirmTakeOrder, R.id.llCancelOrder, R.id.tvPayMoney,
            R.id.tvPayMoney2, R.id.tvVisit, R.id.tvComplete, R.id.llCall, R.id.llDistance, R.id.llMore})
    public void onClick(View view) {
        // Back and the breakdown toggle work before the order has loaded; everything after them
        // needs it.
        if (view.getId() == R.id.ll_bake) {
            finish();
            return;
        }
        if (view.getId() == R.id.llMore) {
            // The toggle reads the current visibility, so each tap flips the breakdown together
            // with its label and arrow icon.
            if (llMoneyDetail.getVisibility() == View.VISIBLE) {
                llMoneyDetail.setVisibility(View.GONE);
                tvMore.setText("查看明细");
                imgMore.setImageResource(R.mipmap.ic_unfold);
            } else {
                llMoneyDetail.setVisibility(View.VISIBLE);
                tvMore.setText("收起明细");
                imgMore.setImageResource(R.mipmap.ic_unfold0);
            }
            return;
        }
        // The other buttons act on the loaded order.
        if (order == null) {
            return;
        }
        // One bundle serves the cases that start another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // On OK the dialog hides, a progress dialog shows and the refuse request goes out; the
            // answer arrives in getOrderRefuseResult.
            case R.id.tvRefuse:
                final TakeRefuseOrderDialog refuseDialog = new TakeRefuseOrderDialog(this);
                refuseDialog.setOnItemClickListener(new TakeRefuseOrderDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        refuseDialog.hide();
                        showProgressDialog();
                        orderDetailPresenter.getOrderRefuseResult(order_id);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        refuseDialog.hide();
                    }
                });
                break;
            // Same flow for accepting the order, answered in getOrderConfirmResult.
            case R.id.tvConfirmTakeOrder:
                final TakeOrderDialog takeDialog = new TakeOrderDialog(this);
                takeDialog.setOnItemClickListener(new TakeOrderDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        takeDialog.hide();
                        showProgressDialog();
                        orderDetailPresenter.getOrderConfirm(order_id);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        takeDialog.hide();
                    }
                });
                break;
            case R.id.llCancelOrder:
                // The reasons are fetched first; getOrderCancelReasonResult opens the dialog.
                showProgressDialog();
                orderDetailPresenter.getCancelReasonResult();
                break;
            // Both price-difference buttons open the same input dialog. Each send posts the
            // entered text, as typed, as the amount, and the answer arrives in
            // getOrderAddMoneyResult.
            case R.id.tvPayMoney:
            case R.id.tvPayMoney2:
                InputTextMsgDialog inputDialog = new InputTextMsgDialog(this, R.style.mydialog);
                inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        showProgressDialog();
                        orderDetailPresenter.getOrderAddMoneyResult(order_id, msg);
                    }
                });
                inputDialog.show();
                break;
            // Passes the order id, the coordinates as strings and the address to
            // ConfirmVisitActivity.
            case R.id.tvVisit:
                bundle.putInt("id", order_id);
                bundle.putString("lat", order.getLatitude());
                bundle.putString("lng", order.getLongitude());
                bundle.putString("addr", order.getFull_address());
                UIUtils.intentActivity(ConfirmVisitActivity.class, bundle, this);
                break;
            case R.id.tvComplete:
                bundle.putInt("id", order_id);
                UIUtils.intentActivity(OrderCompleteActivity.class, bundle, this);
                break;
            case R.id.llCall:
                // With no phone number, the tap does nothing.
                if (!TextUtils.isEmpty(order.getPhone())) {
                    callPhone(order.getPhone());
                }
                break;
            case R.id.llDistance:
                // Opens the base screen's popup with the full address.
                showImagePopwindow(order.getFull_address());
                break;
        }
    }

    @Override
    public void getOrderConfirmResult(BaseResult result) {
        // Success posts OrderEvent(11) to EventBus subscribers and reloads, so setTypeView moves
        // the screen to the new status; failure shows the server message.
        if (result.getCode() == 1) {
            showMessage("接单成功");
            EventBus.getDefault().post(new OrderEvent(11));
            orderDetailPresenter.getOrderDetail(order_id);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getOrderRefuseResult(BaseResult result) {
        // A refused order leaves the chef's list, so the screen closes.
        if (result.getCode() == 1) {
            showMessage("已拒绝该订单");
            // OrderEvent(22) marks a refusal.
            EventBus.getDefault().post(new OrderEvent(22));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getOrderCancelReasonResult(OrderCancelListResult result) {
        // Code 1 with reason data builds the dialog. On save, only the chosen reason text is sent;
        // the id argument is not used.
        if (result.getCode() == 1 && result.getData() != null) {
            CancelOrderDialog cancelDialog = new CancelOrderDialog(this, result.getData());
            cancelDialog.setOnCheckClickListener(new CancelOrderDialog.OnCheckClickListener() {
                @Override
                public void onSaveClick(int id, String value) {
                    showProgressDialog();
                    orderDetailPresenter.getOrderCancelResult(order_id, value);
                }
            });
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getOrderCancelResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("订单已取消");
            // OrderEvent(33) marks a cancel, and the reload then shows the cancelled status.
            EventBus.getDefault().post(new OrderEvent(33));
            orderDetailPresenter.getOrderDetail(order_id);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getOrderAddMoneyResult(BaseResult result) {
        if (result.getCode() == 1) {
            // No event is posted here; the reload brings in the new replenish amount and time.
            showMessage("补差价已提交，等待用户支付");
            orderDetailPresenter.getOrderDetail(order_id);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        orderDetailPresenter.detachView();
    }
}
