package com.evvalio.chfdj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.ChesfOrderDetailActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.InputTextMsgDialog;
import com.evvalio.chfdj.dialog.TakeOrderDialog;
import com.evvalio.chfdj.dialog.TakeRefuseOrderDialog;
import com.evvalio.chfdj.event.OrderEvent;
import com.evvalio.chfdj.model.OrderInfoModle;
import com.evvalio.chfdj.model.OrderListResult;
import com.evvalio.chfdj.presenter.OrderListPresenter;
import com.evvalio.chfdj.pview.OrderListView;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * One status page of the chef's orders ("type" "1" 待确认 to "5" 已取消), count (20) at a time.
 * Accept/refuse (待确认) and price difference/send code (服务中) work from the list too.
 */
public class HomeTagFragment extends LazyLoadFragment implements OrderListView {
    @Inject
    OrderListPresenter listPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    private String type = "";
    /**
     * Next page to request; refresh resets it to 1 and each successful result advances it.
     */
    private int page = 1;
    private int count = 20;
    /**
     * True until the first result, so reloads asked for before the lazy first load are dropped.
     */
    private boolean isFirst = true;
    private OrderListAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listPresenter.attachView(this);
    }

    public void getNewData() {
        if (srl != null && !isFirst) {
            srl.autoRefresh();
        }
    }

    /**
     * Posted after an order changed status (accepted, refused, cancelled, visited, completed).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        getNewData();
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type", "1");
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getOrderList(page, count, type);
        });
        srl.setOnLoadMoreListener(refreshLayout -> listPresenter.getOrderList(page, count, type));
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            listPresenter.getOrderList(page, count, type);
        });

        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new OrderListAdapter(getActivity());
        rcv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", listAdapter.getData().get(position).getId());
                bundle.putString("type", type);
                UIUtils.intentActivity(ChesfOrderDetailActivity.class, bundle, getActivity());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        listPresenter.getOrderList(page, count, type);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_tag;
    }

    @Override
    public void getOrderListResult(OrderListResult result) {
        isFirst = false;
        if (result.getCode() == 1 && result.getData() != null) {
            // The status tabs above show the totals and unread counts this result carries.
            if (getParentFragment() instanceof HomeOrderFragment) {
                ((HomeOrderFragment) getParentFragment()).setTopNum(result.getData());
            }
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                srl.finishRefresh();
                listAdapter.setNewData(result.getData().getList());
                if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                    setPageState(PageState.NORMAL);
                } else {
                    setPageState(PageState.EMPTY);
                }
            } else {
                srl.finishLoadMore();
                if (result.getData().getList() != null) {
                    listAdapter.addData(result.getData().getList());
                }
            }
            page++;
        } else {
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.ERROR);
            } else {
                srl.finishLoadMore();
            }
        }
    }

    private void takeOrder(final int orderId) {
        final TakeOrderDialog dialog = new TakeOrderDialog(getActivity());
        dialog.setOnItemClickListener(new TakeOrderDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                showProgressDialog();
                listPresenter.getOrderConfirm(orderId);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
            }
        });
    }

    private void refuseOrder(final int orderId) {
        final TakeRefuseOrderDialog dialog = new TakeRefuseOrderDialog(getActivity());
        dialog.setOnItemClickListener(new TakeRefuseOrderDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                showProgressDialog();
                listPresenter.getOrderRefuseResult(orderId);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
            }
        });
    }

    private void addMoney(final int orderId) {
        InputTextMsgDialog dialog = new InputTextMsgDialog(getActivity(), R.style.mydialog);
        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                showProgressDialog();
                listPresenter.getOrderAddMoneyResult(orderId, msg);
            }
        });
        dialog.show();
    }

    @Override
    public void getOrderConfirmResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("接单成功");
            EventBus.getDefault().post(new OrderEvent(11));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getOrderRefuseResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("已拒绝该订单");
            EventBus.getDefault().post(new OrderEvent(22));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getOrderAddMoneyResult(BaseResult result) {
        showMessage(result.getCode() == 1 ? "补差价已提交，等待用户支付" : result.getMsg());
    }

    @Override
    public void getOrderSendCodeResult(BaseResult result) {
        showMessage(result.getCode() == 1 ? "确认码已发送给用户" : result.getMsg());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        listPresenter.detachView();
    }

    /**
     * Order rows of this page's status; the row buttons act on the order of the row clicked.
     */
    class OrderListAdapter extends BaseQuickAdapter<OrderInfoModle, BaseViewHolder> {

        OrderListAdapter(Context mContext) {
            super(R.layout.item_home_order);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderInfoModle item) {
            // make_time is "date time" when a weekday can be derived from it.
            String week = DateUtils.getWeekByString(item.getMake_time());
            if (!TextUtils.isEmpty(week)) {
                String[] times = item.getMake_time().split(" ");
                helper.setText(R.id.tvMakeTime, times[0] + "  " + week + "  " + times[1] + " 用餐");
            } else {
                helper.setText(R.id.tvMakeTime, item.getMake_time() + " 用餐");
            }
            if (type.equals("1")) {
                helper.setText(R.id.tvTimeTag, "下单");
                helper.setText(R.id.tvOrderTime, item.getCreate_time());
            } else if (type.equals("2")) {
                helper.setText(R.id.tvTimeTag, "接单");
                helper.setText(R.id.tvOrderTime, item.getVerify_time());
            } else if (type.equals("3")) {
                helper.setText(R.id.tvTimeTag, "上门");
                helper.setText(R.id.tvOrderTime, item.getCall_time());
            } else if (type.equals("4")) {
                helper.setText(R.id.tvTimeTag, "完成");
                helper.setText(R.id.tvOrderTime, item.getComplete_time());
            } else {
                helper.setText(R.id.tvTimeTag, "取消");
                helper.setText(R.id.tvOrderTime, item.getCancel_time());
            }
            helper.setText(R.id.tvName, item.getName() + "     " + item.getPhone());
            helper.setText(R.id.tvTag1, item.getNum() + "人用餐");
            helper.setText(R.id.tvTag2, item.getFoods_num() + "道菜");
            helper.setGone(R.id.tvTag3, item.getIs_buy() == 1);
            helper.setText(R.id.tvAddr, item.getFull_address());
            helper.setText(R.id.tvMoney, "¥" + item.getTotal_amount());

            // 待确认 rows can be accepted or refused, 服务中 rows can ask a price difference or send
            // the customer the service code that completing needs.
            helper.setGone(R.id.llBtm, type.equals("1") || type.equals("3"));
            helper.setGone(R.id.tvRefuse, type.equals("1"));
            helper.setGone(R.id.tvConfirmTakeOrder, type.equals("1"));
            helper.setGone(R.id.tvPayMoney, type.equals("3"));
            helper.setGone(R.id.tvSendCode, type.equals("3"));
            helper.getView(R.id.tvRefuse).setOnClickListener(v -> refuseOrder(getData().get(helper.getLayoutPosition()).getId()));
            helper.getView(R.id.tvConfirmTakeOrder).setOnClickListener(v -> takeOrder(getData().get(helper.getLayoutPosition()).getId()));
            helper.getView(R.id.tvPayMoney).setOnClickListener(v -> addMoney(getData().get(helper.getLayoutPosition()).getId()));
            helper.getView(R.id.tvSendCode).setOnClickListener(v -> {
                showProgressDialog();
                listPresenter.getOrderSendCodeResult(getData().get(helper.getLayoutPosition()).getId());
            });
        }
    }
}
