/*
 * Lists the reviews for one agent user (the page title 客户评价), paged 20 at a time. onCreate reads
 * user_id from the launching intent, injects and attaches the presenter, and wires refresh,
 * load-more and the base page's reload. It then asks for page 1. getCommentListResult receives
 * each response and either replaces the list for page 1 or appends to it, and advances page on
 * success.
 */
package com.evvalio.chfdj.activity.agent;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.MyCommentAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.presenter.AgentCommentListPresenter;
import com.evvalio.chfdj.pview.AgentCommentListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class AgentUserCommentListActivity extends BaseActivity implements AgentCommentListView {
    @Inject
    AgentCommentListPresenter listPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    private MyCommentAdapter commentAdapter;

    private int page = 1;
    private int count = 20;

    /**
     * Sent with every request; it is -1 when the intent has no "user_id" extra, and that -1 goes
     * to the presenter unchanged.
     */
    private int user_id;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_user_comment_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);

        tv_page_name.setText("客户评价");
        // Read once here, so every later refresh or page request uses the same user.
        user_id = getIntent().getIntExtra("user_id", -1);

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getAgentCommentList(page, count, user_id);
        });
        // Load-more leaves page alone and relies on the previous success having already advanced
        // it.
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getAgentCommentList(page, count, user_id);
        });

        setReloadInterface(() -> {
            page = 1;
            listPresenter.getAgentCommentList(page, count, user_id);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        commentAdapter = new MyCommentAdapter(this);
        rcv.setAdapter(commentAdapter);
        listPresenter.getAgentCommentList(page, count, user_id);
    }

    @Override
    public void getCommentListResult(CommentListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null) {
            // A short page, for example 7 of 20 items, marks the list as finished so load-more
            // stops firing.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件
            }
            // Page 1 comes from the initial load, a refresh or a reload, and it replaces all data;
            // EMPTY or NORMAL follows the adapter's size after the replace.
            if (page == 1) {
                srl.finishRefresh();
                commentAdapter.setNewData(result.getData().getList());
                if (commentAdapter == null || commentAdapter.getData() == null || commentAdapter.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                }
            } else {
                srl.finishLoadMore();
                if (result.getData().getList() != null) {
                    commentAdapter.addData(result.getData().getList());
                }
            }
            // Only successful responses advance page.
            page++;
        } else {
            // On failure the spinners stop but page stays the same, so the next pull repeats the
            // same request.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
            }
        }
    }
}
