/*
 * Shows an agent's home dashboard: profile, balances, chef status counts and a five-row order
 * summary, all loaded through AgentUserInfoPresenter. The presenter is injected in onCreate and
 * attached in onActivityCreated. lazyLoad makes the first request, and the callbacks
 * getUserInfoResult and getHomeDateResult fill the views, both feeding the same adapter. The day
 * tabs and the custom date dialog switch between the full info request and a date-ranged order
 * request. dayType records that choice, and setTabDayView restyles the tabs to match. After the
 * first successful load, isFirst turns false, so onResume and getNewDate may refresh too; other
 * clicks open related screens or a dial prompt.
 */
package com.evvalio.chfdj.fragment.agent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.activity.agent.AgentAccountListActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.agent.AgentUserListActivity;
import com.evvalio.chfdj.activity.agent.IncomeDetailActivity;
import com.evvalio.chfdj.activity.agent.InviterUserActivity;
import com.evvalio.chfdj.activity.agent.WaiteIncomeActivity;
import com.evvalio.chfdj.adapter.AgentHomeDataAdapter;
import com.evvalio.chfdj.base.BaseFragment;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.constants.Constants;
import com.evvalio.chfdj.dialog.HomeSelDateDialog;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.model.AgentUserInfoResult;
import com.evvalio.chfdj.model.HomeDataBean;
import com.evvalio.chfdj.model.HomeOrderDateResult;
import com.evvalio.chfdj.model.HomeOrderSubBean;
import com.evvalio.chfdj.presenter.AgentUserInfoPresenter;
import com.evvalio.chfdj.pview.AgentUserHomeView;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 厨师服务商-》首页数据
 */

public class HomeDataFragment extends LazyLoadFragment implements AgentUserHomeView {

    /**
     * Holds the five order-status rows; both result callbacks replace its contents wholesale
     * through setNewData.
     */
    private AgentHomeDataAdapter dataAdapter;
    /**
     * Built on the first date-selection click and kept for reuse afterwards.
     */
    HomeSelDateDialog dateDialog;
    /**
     * Filled by the injector during onCreate, so it is non-null before any request in this class
     * runs.
     */
    @Inject
    AgentUserInfoPresenter infoPresenter;


    @BindView(R.id.scr)
    NestedScrollView scr;

    @BindView(R.id.imgInvite)
    ImageView imgInvite;
    @BindView(R.id.tvDay0)
    TextView tvDay0;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvTakeMoney)
    TextView tvTakeMoney;
    @BindView(R.id.tvSelTime)
    TextView tvSelTime;
    @BindView(R.id.tvAgentName)
    TextView tvAgentName;
    @BindView(R.id.tvAgentPhone)
    TextView tvAgentPhone;
    @BindView(R.id.tvAgentTime)
    TextView tvAgentTime;
    @BindView(R.id.tvMoney0)
    TextView tvMoney0;
    @BindView(R.id.tvMoney1)
    TextView tvMoney1;
    @BindView(R.id.tvMoney2)
    TextView tvMoney2;
    @BindView(R.id.tvMoney3)
    TextView tvMoney3;
    @BindView(R.id.tvStatuNum1)
    TextView tvStatuNum1;
    @BindView(R.id.tvStatuNum2)
    TextView tvStatuNum2;
    @BindView(R.id.tvStatuNum3)
    TextView tvStatuNum3;
    @BindView(R.id.tvStatuNum4)
    TextView tvStatuNum4;

    /**
     * Compact header that mirrors the name and phone through tvTopName and tvTopPhone; initView
     * toggles it by scroll position.
     */
    @BindView(R.id.llTopBanner)
    LinearLayout llTopBanner;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tvTopName)
    TextView tvTopName;
    @BindView(R.id.tvTopPhone)
    TextView tvTopPhone;


    /**
     * Read only by setTabDayView; -1 leaves all four tabs unhighlighted and keeps the chosen range
     * text in tvSelTime.
     */
    private int dayType = 0;//0全部   1 今天  2 昨天  3 前天   -1 自定义时间


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component is created first, so the next line has a component to fetch and
        // inject from.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching the view before any request lets results reach the callbacks below; the reload
        // handler re-runs the full info request.
        infoPresenter.attachView(this);
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                infoPresenter.getAgentUserInfoResult();
            }
        });
    }

    /**
     * Stays true until an info result with code 1 arrives, which blocks the refreshes in
     * getNewDate and onResume until then.
     */
    boolean isFirst = true;

    /**
     * Public refresh hook; it does nothing until the first load has succeeded.
     */
    public void getNewDate() {
        if (!isFirst) {
            infoPresenter.getAgentUserInfoResult();
        }
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_data;
    }


    @Override
    protected void initView() {
        // Writes 2 under the login_type preference each time the view is initialised.
        SPUtils.put("login_type", 2);
        // dataList holds precomputed day ranges; the day tabs read indices 1 to 3, so the list
        // needs at least four entries.
        dataList.clear();
        dataList.addAll(DateUtils.getHomeData());
        scr.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The banner shows once vertical scroll exceeds 220 and hides at 220 or below,
                // e.g. scrollY 221 shows it and 220 hides it.
                if (scrollY > 220) {
                    llTopBanner.setVisibility(View.VISIBLE);
                } else {
                    llTopBanner.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        dataAdapter = new AgentHomeDataAdapter(getContext());
        rcv.setAdapter(dataAdapter);


        // Pull-to-refresh always re-runs the full info request. Load-more is disabled because the
        // list has a fixed five rows.
        srl.setOnRefreshListener(refreshLayout -> infoPresenter.getAgentUserInfoResult());
        srl.setEnableLoadMore(false);


    }


    @Override
    public void getUserInfoResult(AgentUserInfoResult result) {
        // The spinner and progress dialog stop before the code is checked, so they end on failure
        // too; any code other than 1 leaves the views unchanged and shows no message.
        srl.finishRefresh();
        hideProgressDialog();
        if (result.getCode() == 1) {
            // The withdraw button shows only when is_main equals 1.
            if (result.getData().getInfo().getIs_main() == 1) {
                tvTakeMoney.setVisibility(View.VISIBLE);
            } else {
                tvTakeMoney.setVisibility(View.GONE);
            }
            tvAgentName.setText(result.getData().getInfo().getAgency_name());
            tvAgentPhone.setText(result.getData().getInfo().getAccount());
            tvTopName.setText(result.getData().getInfo().getAgency_name());
            tvTopPhone.setText(result.getData().getInfo().getAccount());
            // Keeps only the text before the first space, e.g. "DAY TIME" becomes "DAY"; a value
            // with no space is shown whole.
            tvAgentTime.setText(result.getData().getInfo().getCreate_time().split(" ")[0] + "   成为代理商");
            tvMoney0.setText(result.getData().getInfo().getBalance());
            tvMoney1.setText(result.getData().getInfo().getTotal_balance());
            tvMoney2.setText(result.getData().getInfo().getWithdraw_total());
            tvMoney3.setText(result.getData().getInfo().getUndone_total());
            // Set only on success, which is what enables later refreshes.
            isFirst = false;
            //厨师统计数据


            tvStatuNum1.setText(result.getData().getChef().getWorkday());
            tvStatuNum2.setText(result.getData().getChef().getHoliday());
            tvStatuNum3.setText(result.getData().getChef().getAll_day());
            tvStatuNum4.setText(result.getData().getChef().getNot_open());


            // Row order is fixed as Confirm_ing, Call_ing, Service_ing, Finish, Cancel;
            // getHomeDateResult uses the same order, so adapter positions keep their meaning.
            List<HomeOrderSubBean> list = new ArrayList<>();
            list.add(result.getData().getOrder().getConfirm_ing());
            list.add(result.getData().getOrder().getCall_ing());
            list.add(result.getData().getOrder().getService_ing());
            list.add(result.getData().getOrder().getFinish());
            list.add(result.getData().getOrder().getCancel());
            dataAdapter.setNewData(list);

            // The invite image hides only when commission_status is 0; any other value shows it.
            if (result.getData().getInfo().getCommission_status() == 0) {
                imgInvite.setVisibility(View.GONE);
            } else {
                imgInvite.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getHomeDateResult(HomeOrderDateResult result) {
        hideProgressDialog();
        // Replaces only the order rows; unlike the info callback, it shows the server message on
        // failure and leaves the refresh spinner alone.
        if (result.getCode() == 1) {
            List<HomeOrderSubBean> list = new ArrayList<>();
            list.add(result.getData().getConfirm_ing());
            list.add(result.getData().getCall_ing());
            list.add(result.getData().getService_ing());
            list.add(result.getData().getFinish());
            list.add(result.getData().getCancel());
            dataAdapter.setNewData(list);
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * ButterKnife routes every listed id to this method, and the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({R.id.llWatie, R.id.tvTakeMoney, R.id.llFaceBack, R.id.llKefu, R.id.llSetting, R.id.tvDay0, R.id.tvDay1, R.id.tvDay2, R.id.tvDay3, R.id.llSelDate, R.id.inComeDetail, R.id.llTakeRecord, R.id.llTop1, R.id.llBtm1, R.id.llBtm2, R.id.imgInvite, R.id.imgTips1, R.id.imgTips2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTips1:
                showMessage("统计属于本地区内，接单状态的时间的厨师人数，以及关闭接单的厨师人数");
                break;
            case R.id.imgTips2:
                showMessage("统计属于本地区各时段所产生的抽成收益金额（订单完成获得的收益）");
                break;
            case R.id.imgInvite:
                UIUtils.intentActivity(InviterUserActivity.class, null, getActivity());
                break;

            case R.id.llBtm1:
                UIUtils.intentActivity(AgentUserListActivity.class, null, getActivity());
                break;
            case R.id.llBtm2:
                UIUtils.intentActivity(AgentAccountListActivity.class, null, getActivity());
                break;
            case R.id.llSelDate:
                if (dateDialog == null) {
                    dateDialog = new HomeSelDateDialog(getContext());
                    dateDialog.setOnCheckClickListener(new HomeSelDateDialog.OnCheckClickListener() {
                        @Override
                        public void onTimeClick(String startTime, String endTime) {
                            dateDialog.hide();
                            // A one-day range shows a single date, e.g. start and end both equal
                            // to X shows "X"; otherwise both ends are joined.
                            if (startTime.equals(endTime)) {
                                tvSelTime.setText(startTime);
                            } else {
                                tvSelTime.setText(startTime + "  至  " + endTime);
                            }
                            showProgressDialog();
                            infoPresenter.getHomeDateResult(startTime, endTime);
                            // Setting -1 clears every tab highlight and keeps the range text set
                            // just above.
                            dayType = -1;
                            setTabDayView();
                        }
                    });
                } else {
                    dateDialog.hide();
                    if (!dateDialog.isShow()) {
                        dateDialog.show();
                    }
                }
                break;
            case R.id.llWatie:
                //待审核收益
                UIUtils.intentActivity(WaiteIncomeActivity.class, null, getActivity());
                break;


            case R.id.tvTakeMoney:

                // Passes the balance text exactly as displayed under the key "money";
                // Constants.lgtakeCahe is the request code for the returned result.
                bundle = new Bundle();
                bundle.putString("money", tvMoney0.getText().toString());
                UIUtils.intentActivityForResult(AgentTakeMoneyActivity.class, bundle, Constants.lgtakeCahe, getActivity());
                break;
            case R.id.llFaceBack:
                UIUtils.intentActivity(FeedbackActivity.class, null, getActivity());
                break;
            case R.id.tvDay0://全部的数据
                // The all-data tab re-runs the full info request, whose callback also replaces the
                // order rows.
                dayType = 0;
                showProgressDialog();
                infoPresenter.getAgentUserInfoResult();
                setTabDayView();
                break;
            case R.id.tvDay1://今天的数据
                dayType = 1;
                showProgressDialog();
                // Requests the range stored at index 1; the next two tabs use indices 2 and 3 the
                // same way.
                infoPresenter.getHomeDateResult(dataList.get(1).getStart_time(), dataList.get(1).getEnd_time());
                setTabDayView();
                break;
            case R.id.tvDay2://昨天的数据
                dayType = 2;
                showProgressDialog();
                infoPresenter.getHomeDateResult(dataList.get(2).getStart_time(), dataList.get(2).getEnd_time());
                setTabDayView();
                break;
            case R.id.tvDay3://前天的数据
                dayType = 3;
                showProgressDialog();
                infoPresenter.getHomeDateResult(dataList.get(3).getStart_time(), dataList.get(3).getEnd_time());
                setTabDayView();
                break;
            case R.id.inComeDetail:
            // Both ids open the same income detail screen.
            case R.id.llTop1:
                //累计收益
                UIUtils.intentActivity(IncomeDetailActivity.class, null, getActivity());
                break;
            case R.id.llTakeRecord:
                //提现记录
                UIUtils.intentActivity(AgentTakeMoneyRecordActivity.class, null, getActivity());
                break;
            case R.id.llSetting:
                UIUtils.intentActivity(SettingActivity.class, null, getActivity());
                break;

            case R.id.llKefu:
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                dialog.setTitle("星光到家专业客服为您解答");
                dialog.setContent("12345678900");
                dialog.setButton("立即拨打", "取消");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call; if starting it throws, the exception is caught and a
                        // message is shown instead.
                        try {
                            Uri uri= Uri.parse("tel:"+"12345678900");
                            Intent intent=new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("请检查设备是否支持拨打电话!");
                        }
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });

                break;
        }
    }

    /**
     * Resets all four tabs to the unselected colour and shape, then highlights only the one
     * matching dayType. Any value other than -1 also restores the custom-range prompt text.
     */
    private void setTabDayView() {
        tvDay0.setTextColor(getResources().getColor(R.color.color_595959));
        tvDay1.setTextColor(getResources().getColor(R.color.color_595959));
        tvDay2.setTextColor(getResources().getColor(R.color.color_595959));
        tvDay3.setTextColor(getResources().getColor(R.color.color_595959));
        tvDay0.setBackground(getResources().getDrawable(R.drawable.shape_white_all10));
        tvDay1.setBackground(getResources().getDrawable(R.drawable.shape_white_all10));
        tvDay2.setBackground(getResources().getDrawable(R.drawable.shape_white_all10));
        tvDay3.setBackground(getResources().getDrawable(R.drawable.shape_white_all10));
        if (dayType == 0) {
            tvDay0.setTextColor(getResources().getColor(R.color.white));
            tvDay0.setBackground(getResources().getDrawable(R.drawable.shape_main_all50));
        }
        if (dayType == 1) {
            tvDay1.setTextColor(getResources().getColor(R.color.white));
            tvDay1.setBackground(getResources().getDrawable(R.drawable.shape_main_all50));
        }
        if (dayType == 2) {
            tvDay2.setTextColor(getResources().getColor(R.color.white));
            tvDay2.setBackground(getResources().getDrawable(R.drawable.shape_main_all50));
        }
        if (dayType == 3) {
            tvDay3.setTextColor(getResources().getColor(R.color.white));
            tvDay3.setBackground(getResources().getDrawable(R.drawable.shape_main_all50));
        }
        if (dayType != -1) {
            tvSelTime.setText("自定义时间筛选");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the day ranges on every resume, so the day tabs use ranges computed at that
        // moment rather than when the view was first built.
        dataList.clear();
        dataList.addAll(DateUtils.getHomeData());
        if (!isFirst) {
            infoPresenter.getAgentUserInfoResult();
        }
    }


    /**
     * Holder for the withdraw screen's extras; a new Bundle replaces it on each click.
     */
    Bundle bundle;

    List<HomeDataBean> dataList = new ArrayList<>();



    @Override
    protected void lazyLoad() {
        // Shows the loading state before the first info request; a successful reply then clears
        // isFirst.
        setPageState(PageState.LOADING);
        infoPresenter.getAgentUserInfoResult();

    }
}
