/*
 * Screen that lists withdrawal records in pages from the presenter, with pull-to-refresh and
 * load-more. onCreate attaches the presenter and asks for the first page. Refresh, reload and
 * load-more requests all go back through getYueResult, which uses the shared page counter to
 * decide whether to replace or append the list and when to stop offering more pages.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.TakeMoneyRecordAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.LgYueResult;
import com.evvalio.chfdj.presenter.LgYueListPresenter;
import com.evvalio.chfdj.pview.LgYueListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class TakeMoneyRecordActivity extends BaseActivity implements LgYueListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    private TakeMoneyRecordAdapter recordAdapter;
    @Inject
    LgYueListPresenter listPresenter;

    /**
     * page is the next page to request and only advances on a successful reply. count is the page
     * size and also the threshold for whether more data may exist.
     */
    private int page = 1;
    private int count = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_take_money_record);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        tv_page_name.setText("提现记录");
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getReocrdList(page, count);
        });
        // Load-more sends the current page, which has already been advanced past the last loaded
        // page by getYueResult.
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getReocrdList(page, count);
        });
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            listPresenter.getReocrdList(page, count);
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        recordAdapter = new TakeMoneyRecordAdapter(this);
        rcv.setAdapter(recordAdapter);
        setPageState(PageState.LOADING);
        listPresenter.getReocrdList(page, count);
    }

    @Override
    public void getBandWxResult(BandWxResult result) {

    }

    @Override
    public void getMoneyTotaleResult(BaseResult result) {

    }

    @Override
    public void getYueResult(LgYueResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null) {
            // A full page suggests more data. For example, with count 20, a reply of 20 items
            // keeps load-more enabled, while 13 items marks the end.
            if (result.getData().getList() != null&&result.getData().getList().size()>=count)
            {
                srl.setEnableLoadMore(true);
            }else
            {
                srl.finishLoadMoreWithNoMoreData();
            }
            // The first page replaces the adapter data and chooses the empty or normal page state.
            // Later pages are appended.
            if (page == 1)
            {
                srl.finishRefresh();
                recordAdapter.setNewData(result.getData().getList());
                if (recordAdapter.getData()==null||recordAdapter.getData().size()==0)
                    setPageState(PageState.EMPTY);
                else
                    setPageState(PageState.NORMAL);
            }else
            {
                srl.finishLoadMore();
                recordAdapter.addData(result.getData().getList());
            }
            // Incrementing here means the next load-more asks for the following page. A failed
            // request leaves page unchanged so it can be retried.
            page++;
        } else
        {
            // On failure, the first page shows the empty state, while a failed later page only
            // stops the load-more spinner.
            if (page==1)
            {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            }else
                srl.finishLoadMore();
        }
    }
}
