/*
 * Message center with pull-to-refresh and load-more paging over a RecyclerView. The page counter
 * is shared by the refresh, load-more and reload callbacks, and all three call the presenter's
 * getMessageListResult. The response comes back in getMessageListResult, which updates the
 * adapter, the page state and the refresh layout, and then advances page. Tapping a message opens
 * one of three screens depending on its relation_type.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.MessageListAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.ChushiMesListResult;
import com.evvalio.chfdj.presenter.MessageListPresenter;
import com.evvalio.chfdj.pview.MessageListView;
import com.evvalio.chfdj.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class MessageListActivity extends BaseActivity implements MessageListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * page is the next page to request: it starts at 1, goes up by one after each successful
     * response, and resets to 1 on refresh or reload.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter, also used as the threshold for whether more pages may
     * exist.
     */
    private int count = 10;
    /**
     * Read from the launching intent and only passed on to UserMoneyActivity.
     */
    private String open_id;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    private MessageListAdapter mesageListAdapter;

    @Inject
    MessageListPresenter listPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_page_name, srl and rcv, which the binding looks up.
        setContentView(R.layout.act_take_money_record);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        tv_page_name.setText("消息中心");
        open_id = getIntent().getStringExtra("open_id");
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getMessageListResult(page, count);
        });
        // Does not change page, which already points past the last loaded page: after a successful
        // first load page is 2, so load-more fetches page 2.
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getMessageListResult(page, count);
        });
        // Reload resets to the first page and shows the loading state before requesting.
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            listPresenter.getMessageListResult(page, count);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        mesageListAdapter = new MessageListAdapter(this);
        rcv.setAdapter(mesageListAdapter);
        mesageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only relation_type values 1, 2 and 3 navigate anywhere; any other value does
                // nothing.
                int relation_type = mesageListAdapter.getData().get(position).getRelation_type();
                if (relation_type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mesageListAdapter.getData().get(position).getRelation_id());
                    // Here type goes in as the String "1", while the relation_type 3 branch puts
                    // type in as an int.
                    bundle.putString("type", "1");
                    UIUtils.intentActivity(ChesfOrderDetailActivity.class, bundle, MessageListActivity.this);
                }
                if (relation_type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("open_id", open_id);
                    UIUtils.intentActivity(UserMoneyActivity.class, bundle, MessageListActivity.this);
                }
                if (relation_type == 3) {
                    String title = mesageListAdapter.getData().get(position).getTitle();
                    Bundle bundle = new Bundle();
                    // Adds type 2 only when the title contains 已到账; otherwise ChefInviteActivity
                    // gets an empty bundle.
                    if (!TextUtils.isEmpty(title) && title.contains("已到账")) {
                        bundle.putInt("type", 2);
                    }
                    UIUtils.intentActivity(ChefInviteActivity.class, bundle, MessageListActivity.this);
                }
            }
        });
        // First load, with page 1.
        setPageState(PageState.LOADING);
        listPresenter.getMessageListResult(page, count);
    }

    @Override
    public void getMessageListResult(ChushiMesListResult result) {
        // Stops the refresh indicator on every response, successful or not.
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null) {
            // More data is assumed only when a full page arrives: with count 10, a list of 10
            // keeps load-more on, and 7 or a null list marks the end. A last page of exactly 10
            // items therefore costs one more request, which returns fewer items.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the adapter's data, and the screen shows NORMAL or EMPTY depending
            // on the new size; later pages are appended.
            if (page == 1) {
                srl.finishRefresh();
                mesageListAdapter.setNewData(result.getData().getList());
                if (mesageListAdapter.getData() != null && mesageListAdapter.getData().size() != 0) {
                    setPageState(PageState.NORMAL);
                } else {
                    setPageState(PageState.EMPTY);
                }
            } else {
                srl.finishLoadMore();
                if (result.getData().getList() != null) {
                    mesageListAdapter.addData(result.getData().getList());
                }
            }
            // Only a successful response advances page, so after a failure the next load-more asks
            // for the same page again.
            page++;
        } else {
            // A failed first page shows the empty state; a failed later page only stops the
            // load-more indicator.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.EMPTY);
            } else {
                srl.finishLoadMore();
            }
        }
    }
}
