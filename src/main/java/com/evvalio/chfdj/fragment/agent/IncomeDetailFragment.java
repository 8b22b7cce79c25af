/*
 * Shows a paged list of income detail rows, with the first request made in lazyLoad. The activity
 * component's inject call fills listPresenter in onCreate, and onActivityCreated attaches this
 * fragment as the presenter's view. initView reads the type argument and wires pull-to-refresh,
 * load-more and reload to the same presenter request. The presenter answers through
 * getIncomeDetailResult, which replaces or appends adapter data according to page, advances page,
 * updates the refresh layout and passes the two totals to an optional callback.
 */
package com.evvalio.chfdj.fragment.agent;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.IncomeDetailAdapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.presenter.IncomeDetailPresenter;
import com.evvalio.chfdj.pview.IncomeDetailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 收入明细Sub
 */
public class IncomeDetailFragment extends LazyLoadFragment implements IncomeDetailView {
    @Inject
    IncomeDetailPresenter listPresenter;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private IncomeDetailCallBack incomeDetailCallBack;

    private IncomeDetailAdapter recordAdapter;
    /**
     * The next page to request, starting at 1. It advances only after a successful response and
     * goes back to 1 on refresh or reload.
     */
    private int page = 1;
    /**
     * The page size sent with each request. A reply with fewer rows than this ends load-more.
     */
    private int count = 20;
    /**
     * Set from the arguments in initView and parsed with Integer.valueOf on every request, so it
     * must hold an integer string.
     */
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listPresenter.attachView(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_waite_income;
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        // Uses type, so initView must have run before this call.
        listPresenter.getIncomeDetailList(page, count, Integer.valueOf(type));
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type", "1");
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getIncomeDetailList(page, count, Integer.valueOf(type));
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Does not change page, because page already points one past the last page loaded.
            listPresenter.getIncomeDetailList(page, count, Integer.valueOf(type));
        });

        setReloadInterface(() -> {
            page = 1;
            listPresenter.getIncomeDetailList(page, count, Integer.valueOf(type));
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager);
        recordAdapter = new IncomeDetailAdapter(getContext(), type);
        rcv.setAdapter(recordAdapter);
    }

    @Override
    public void getIncomeDetailResult(IncomeDetailResult t) {
        srl.finishRefresh();
        if (t.getCode() == 1 && t.getData() != null) {
            // With count 20, a list of 20 rows keeps load-more enabled, while 7 rows or a null
            // list marks the end of the data.
            if (t.getData().getList() != null && t.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }

            if (incomeDetailCallBack != null) {
                incomeDetailCallBack.onIncomeDetail(t.getData().getOrder_total(), t.getData().getInvite_total());
            }

            // page is 1 after a refresh or the first load, so the list is replaced and the empty
            // or normal state is chosen. Otherwise the rows are appended.
            if (page == 1) {
                srl.finishRefresh();
                recordAdapter.setNewData(t.getData().getList());
                if (recordAdapter.getData() == null || recordAdapter.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                }
            } else {
                srl.finishLoadMore();
                if (t.getData().getList() != null) {
                    recordAdapter.addData(t.getData().getList());
                }
            }
            // After page 1 succeeds, page becomes 2, which is the value the next load-more asks
            // for.
            page += 1;
        } else {
            // For a failed or data-less reply, page is left unchanged, so a retry asks for the
            // same page.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            } else {
                srl.finishLoadMore();
            }
        }
    }

    public void setIncomeDetailCallBack(IncomeDetailCallBack incomeDetailCallBack) {
        this.incomeDetailCallBack = incomeDetailCallBack;
    }

    public interface IncomeDetailCallBack {
        void onIncomeDetail(String order_total, String invite_total);
    }
}
