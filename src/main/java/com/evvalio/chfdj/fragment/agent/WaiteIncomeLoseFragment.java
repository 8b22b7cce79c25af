/*
 * Shows a paged list of income records inside a pull-to-refresh layout. Refresh and reload set the
 * page counter back to 1 and ask the presenter for that page, while load-more asks for whatever
 * page the counter already holds. The presenter replies through getLoseResult, which replaces or
 * appends the adapter's rows, sets the page state, and advances the counter only on success.
 * Injection in onCreate has to run before onActivityCreated attaches this fragment to the
 * presenter, since listPresenter is null until then.
 */
package com.evvalio.chfdj.fragment.agent;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.IncomeLoseAdapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.presenter.IncomeLosePresenter;
import com.evvalio.chfdj.pview.IncomeLoseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class WaiteIncomeLoseFragment extends LazyLoadFragment implements IncomeLoseView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rcv)
    RecyclerView rcv;

    private IncomeLoseAdapter recordAdapter;

    @Inject
    IncomeLosePresenter listPresenter;

    /**
     * Next page to request. It starts at 1 and is bumped after each successful response, so once
     * the first page arrives it holds 2.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the threshold that decides whether more pages
     * may exist.
     */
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
            listPresenter.getIncomeLoseList(page, count, 2);
        });

        // There is no reset here because the counter already points one past the last page that
        // loaded.
        srl.setOnLoadMoreListener(refreshLayout -> listPresenter.getIncomeLoseList(page, count, 2));

        setReloadInterface(() -> {
            page = 1;
            listPresenter.getIncomeLoseList(page, count, 2);
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager);
        recordAdapter = new IncomeLoseAdapter(getContext());
        rcv.setAdapter(recordAdapter);
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        listPresenter.getIncomeLoseList(page, count, 2);
    }

    @Override
    public void getLoseResult(IncomeDetailResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null){
            // A full page suggests more data. Twenty rows enable load-more, while seven rows or a
            // null list mark the end so no further load-more fires.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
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
            // This runs for both refresh and load-more. For example, page 1 loads and the counter
            // becomes 2, then load-more fetches 2 and moves it to 3.
            page++;
        } else {
            // On failure the counter stays put, so the next load-more retries the same page. A
            // failed first page shows the empty state.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            } else {
                srl.finishLoadMore();
            }
        }
    }
}
