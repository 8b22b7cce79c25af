/*
 * Shows the regional agent users (the page title 区域代理) as a paged list of 20 per request. onCreate
 * injects and attaches the presenter, wires refresh, load-more and the base page's reload, and
 * asks for page 1. getUserListResult handles each response by replacing or appending the adapter
 * data and advancing page. Refresh and reload reset page to 1, while load-more reuses the page the
 * last success left.
 */
package com.evvalio.chfdj.activity.agent;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.AgentUserListAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.presenter.AgentUserListPresenter;
import com.evvalio.chfdj.pview.AgentUserListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class AgentUserListActivity extends BaseActivity implements AgentUserListView {
    @Inject
    AgentUserListPresenter listPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    private AgentUserListAdapter recordAdapter;

    /**
     * Next page to fetch; it starts at 1 and is advanced only by a successful response.
     */
    private int page = 1;
    /**
     * Page size per request and the full-page threshold that keeps load-more enabled.
     */
    private int count = 20;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_uset_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // attachView needs the presenter that inject has just assigned, so the order of these two
        // calls matters.
        listPresenter.attachView(this);

        tv_page_name.setText("区域代理");

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getAgentUserList(page, count);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getAgentUserList(page, count);
        });

        setReloadInterface(() -> {
            page = 1;
            listPresenter.getAgentUserList(page, count);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        recordAdapter = new AgentUserListAdapter(this);
        rcv.setAdapter(recordAdapter);

        listPresenter.getAgentUserList(page, count);
    }

    @Override
    public void getUserListResult(AgentUserListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null) {
            // Only a page of at least 20 items keeps load-more on; for example, 5 items ends
            // paging.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件
            }
            // Page 1 replaces the list and chooses EMPTY or NORMAL from the adapter's resulting
            // size; later pages are appended.
            if (page == 1) {
                srl.finishRefresh();
                recordAdapter.setNewData(result.getData().getList());
                if (recordAdapter == null || recordAdapter.getData() == null || recordAdapter.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                }
            } else {
                srl.finishLoadMore();
                if (result.getData().getList() != null) {
                    recordAdapter.addData(result.getData().getList());
                }
            }
            // Moves to the next page, so after page 1 succeeds a load-more requests page 2.
            page++;
        } else {
            // A failed first page shows the EMPTY state; a failed later page just stops the
            // load-more spinner and keeps page for a retry.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            } else {
                srl.finishLoadMore();
            }
        }
    }

    @Override
    public void addUserResult(BaseResult result) {

    }
}
