/*
 * Shows one paged income list with pull-to-refresh and load-more, and reports two totals from each
 * response to an optional listener. Refresh and reload set the page counter back to 1, while
 * load-more requests the page the counter holds. getIncomeSub1Result is the presenter's reply. On
 * success it updates the load-more state, notifies the listener, replaces or appends rows and
 * moves the counter on. On failure it only closes the pending refresh or load-more. Injection in
 * onCreate must run before onActivityCreated attaches this fragment to the presenter.
 */
package com.evvalio.chfdj.fragment.agent;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.IncomeSub1Adapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.presenter.IncomeSub1Presenter;
import com.evvalio.chfdj.pview.IncomeSub1View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class WaiteIncomeSub1Fragment extends LazyLoadFragment implements IncomeSub1View {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rcv)
    RecyclerView rcv;

    private IncomeSub1Adapter recordAdapter;

    @Inject
    IncomeSub1Presenter listPresenter;

    /**
     * Next page to request. It starts at 1 and grows by one after every successful reply, so a
     * load-more after the first page asks for 2.
     */
    private int page = 1;
    private int count = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listPresenter.attachView(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_waite_income;
    }

    @Override
    protected void initView() {

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Every request here passes the same trailing arguments 1 and 1. Only the page changes
            // between calls.
            listPresenter.getIncomeSub1List(page, count, 1, 1);
        });

        srl.setOnLoadMoreListener(refreshLayout -> listPresenter.getIncomeSub1List(page, count, 1, 1));

        setReloadInterface(() -> {
            page = 1;
            listPresenter.getIncomeSub1List(page, count, 1, 1);
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager);
        recordAdapter = new IncomeSub1Adapter(getContext());
        rcv.setAdapter(recordAdapter);
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        listPresenter.getIncomeSub1List(page, count, 1, 1);
    }

    @Override
    public void getIncomeSub1Result(IncomeDetailResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null){
            // With a page size of 20, a reply of 20 rows keeps load-more available, while 7 rows
            // or a null list stops further loading.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }

            // This fires on every successful reply, load-more pages included, passing order_total
            // as money and invite_total as numbers. When no listener is set, nothing is reported.
            if (incomeDetailCallBack != null){
                incomeDetailCallBack.onIncomeDetail(result.getData().getOrder_total(), result.getData().getInvite_total());
            }

            if (page == 1) {
                srl.finishRefresh();
                recordAdapter.setNewData(result.getData().getList());
                // The adapter's data is checked after replacement, so a null or empty list from
                // the server ends in the empty state.
                if (recordAdapter.getData() == null || recordAdapter.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                }else {
                    setPageState(PageState.NORMAL);
                }
            } else {
                srl.finishLoadMore();
                if (result.getData().getList() != null) {
                    recordAdapter.addData(result.getData().getList());
                }
            }
            // The counter advances whether rows were replaced or appended. For example, it goes
            // from 1 to 2 after the first page and from 2 to 3 after one load-more.
            page++;
        } else {
            // A failed reply leaves the counter unchanged, so the next load-more retries the same
            // page. A failed first page shows the empty state.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            } else {
                srl.finishLoadMore();
            }
        }
    }

    /**
     * Receives the totals from each successful reply. It is null until setIncomeDetail1CallBack is
     * called and may be replaced at any time.
     */
    private IncomeDetail1CallBack incomeDetailCallBack;

    public void setIncomeDetail1CallBack(IncomeDetail1CallBack incomeDetailCallBack) {
        this.incomeDetailCallBack = incomeDetailCallBack;
    }

    public interface IncomeDetail1CallBack {
        void onIncomeDetail(String money, String numbers);
    }
}
