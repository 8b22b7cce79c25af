/*
 * Shows a paged list of invite records, fetched through ChefIntverListPresenter and drawn by
 * ChefInviteAdapter. The selType and status intent extras choose the page title and are passed
 * unchanged to the adapter and to every request. onCreate injects and attaches the presenter,
 * routes pull-to-refresh, load-more and reload to the same request, then asks for the first page.
 * getInviteListResult takes each response and either replaces or appends the rows, moving page
 * forward only on success.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.ChefInviteAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.ChefIntverUserListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.presenter.ChefIntverListPresenter;
import com.evvalio.chfdj.pview.ChefInviteUserListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class ChefInviteDetailRecordActivity extends BaseActivity implements ChefInviteUserListView {
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * page is the next page to request, starting at 1. count is the page size and also the
     * threshold that decides whether more pages may exist.
     */
    private int page = 1;
    private int count = 20;
    private int selType=1;
    private int status=1;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Inject
    ChefIntverListPresenter listPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_take_money_record);
        // Injection must run before attachView and any request, because listPresenter stays null
        // until the component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        // Missing extras fall back to the field defaults of 1 and 1, which choose the first title
        // branch.
        selType =getIntent().getIntExtra("selType",selType);
        status=getIntent().getIntExtra("status",status);
        if(selType==1){
            if(status==1){
                tv_page_name.setText("邀请成功");
            }else {
                tv_page_name.setText("邀请失败");
            }
        }else {
            tv_page_name.setText("我的奖励");
        }

        // A refresh resets to page 1, so the response replaces the list rather than appending to
        // it.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getChefIntverList(page, count, selType,status);
        });
        // Load-more requests the current page without changing it; the increment happens in
        // getInviteListResult after a successful response.
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getChefIntverList(page, count, selType,status);
        });
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            listPresenter.getChefIntverList(page, count, selType,status);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        // The adapter is built after selType and status are read, since it takes both as
        // constructor arguments.
        recordAdapter=new ChefInviteAdapter(this,selType,status);
        rcv.setAdapter(recordAdapter);
        setPageState(PageState.LOADING);
        listPresenter.getChefIntverList(page, count, selType,status);
    }
    private ChefInviteAdapter recordAdapter;

    @Override
    public void getInviteListResult(ChefIntverUserListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1&&result.getData()!=null) {
            // A full page, such as 20 rows when count is 20, keeps load-more on. A short page,
            // such as 7 rows, or a null list marks that no more data exists.
            if (result.getData().getList()!=null&&result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 means an initial load or refresh, so the data is replaced and the empty state
            // is chosen from the result. Later pages are appended.
            if (page == 1) {
                srl.finishRefresh();
                recordAdapter.setNewData(result.getData().getList());
                if (recordAdapter.getData() == null || recordAdapter.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                }
            } else {
                srl.finishLoadMore();
                recordAdapter.addData(result.getData().getList());
            }
            // Advances only on success, so a failed load-more asks for the same page again.
            page++;
        } else {
            // On failure, page 1 shows the empty state, while a failed later page keeps the rows
            // already shown.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            } else {
                srl.finishLoadMore();
            }
        }
    }

    @Override
    public void getInviteRuleResult(SimpleResult result) {

    }
}
