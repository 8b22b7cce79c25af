/*
 * Lists an agent's login accounts page by page through AgentAcountListPresenter, with add,
 * password reset and delete. Pull-to-refresh, the reload callback, AddAccountEvent and a
 * successful delete all reset page to 1 and request again; load-more requests the current page.
 * Every list answer lands in getUserListResult, which replaces or appends the rows depending on
 * page and then advances it. onCreate registers on EventBus and attaches the presenter, and
 * onDestroy undoes both.
 */
package com.evvalio.chfdj.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.event.AddAccountEvent;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.presenter.AgentAcountListPresenter;
import com.evvalio.chfdj.pview.AgentAcountListView;
import com.evvalio.chfdj.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号管理：代理商的登录账号列表，可新增、重置密码、删除。
 */
public class AgentAccountListActivity extends BaseActivity implements AgentAcountListView {
    /**
     * Injected in onCreate before attachView.
     */
    @Inject
    AgentAcountListPresenter listPresenter;

    private SmartRefreshLayout srl;
    private AccountAdapter accountAdapter;

    /**
     * page is the next page to request. It starts at 1 and advances only after success.
     */
    private int page = 1;
    /**
     * The page size, and also the threshold: a page with fewer rows than this ends load-more.
     */
    private int count = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_account_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        // A new account posts AddAccountEvent, which reloads the list.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("账号管理");

        srl = findViewById(R.id.srl);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getAgentAcountList(page, count);
        });
        // Leaves page alone, because after each success it already points at the next page.
        srl.setOnLoadMoreListener(refreshLayout -> listPresenter.getAgentAcountList(page, count));
        // Does the same reset and reload as pull-to-refresh.
        setReloadInterface(() -> {
            page = 1;
            listPresenter.getAgentAcountList(page, count);
        });

        RecyclerView rcv = findViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new AccountAdapter(this);
        rcv.setAdapter(accountAdapter);

        findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed here, unlike the reset button.
                UIUtils.intentActivity(AgentAddAcountActivity.class, null, AgentAccountListActivity.this);
            }
        });
        // The loading state stays until the first answer switches it to normal, empty or error.
        setPageState(PageState.LOADING);
        listPresenter.getAgentAcountList(page, count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAccountEvent(AddAccountEvent event) {
        page = 1;
        listPresenter.getAgentAcountList(page, count);
    }

    @Override
    public void getUserListResult(AgentUserListResult result) {
        // Called on every answer, since any answer may be ending a pull-to-refresh.
        srl.finishRefresh();
        if (result.getCode() == 1 && result.getData() != null) {
            // A full page keeps load-more on; a shorter page or a null list ends it.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list and picks the empty or normal state; later pages append.
            if (page == 1) {
                accountAdapter.setNewData(result.getData().getList());
                // Checked after setNewData, so a null list also counts as empty.
                if (accountAdapter.getData() == null || accountAdapter.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                }
            } else {
                srl.finishLoadMore();
                if (result.getData().getList() != null) {
                    accountAdapter.addData(result.getData().getList());
                }
            }
            // Example with count 20: page 1 returns 20 rows, page becomes 2, and load-more stays
            // on. Page 2 returns 7 rows, which are appended, page becomes 3, and load-more ends.
            page++;
        } else {
            // A failed first page shows the error state, whose button asks for it again.
            if (page != 1) {
                // page was not advanced, so the next load-more asks for the same page again.
                srl.finishLoadMore();
            } else {
                setPageState(PageState.ERROR);
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getDelUserResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("删除成功！");
            // Reloads from the first page so the deleted row disappears.
            page = 1;
            listPresenter.getAgentAcountList(page, count);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
        listPresenter.detachView();
    }

    /**
     * One row per account: name, phone and role, with reset-password and delete.
     */
    class AccountAdapter extends BaseQuickAdapter<AgentUserListResult.AgentUserInfo, BaseViewHolder> {

        AccountAdapter(Context mContext) {
            super(R.layout.item_agent_account);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, final AgentUserListResult.AgentUserInfo item) {
            // A type of 1 is labelled 管理员; every other type value is labelled 业务员.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tvPhone, item.getAccount())
                    .setText(R.id.tv_tag, item.getType() == 1 ? "管理员" : "业务员");
            // The add screen opens in password-change mode when it gets a type and an id.
            helper.getView(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes the row's type, id, account and name to AgentAddAcountActivity.
                    bundle.putInt("type", item.getType());
                    bundle.putInt("id", item.getId());
                    bundle.putString("account", item.getAccount());
                    bundle.putString("name", item.getName());
                    UIUtils.intentActivity(AgentAddAcountActivity.class, bundle, AgentAccountListActivity.this);
                }
            });
            helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(AgentAccountListActivity.this);
                    dialog.setTitle("确认删除该账号吗？");
                    dialog.setContent(item.getName() + "  " + item.getAccount());
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // The dialog is hidden before the request; the answer arrives in
                            // getDelUserResult.
                            dialog.hide();
                            showProgressDialog();
                            listPresenter.getDelUserResult(item.getId());
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
            });
        }
    }
}
