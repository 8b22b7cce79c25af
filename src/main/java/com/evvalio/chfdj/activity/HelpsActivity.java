/*
 * Shows a paged help list. onCreate injects the presenter, attaches the activity as its view and
 * requests page 1 with 20 items per page. The presenter then delivers each response to
 * getHelpsListResult. The page counter is shared by the refresh, load-more and reload handlers and
 * the result callback: refresh and reload reset it to 1, load-more sends its current value, and
 * each successful response advances it. A page 1 response replaces the adapter's data, and later
 * pages are appended.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.HelpAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.HelpsListResult;
import com.evvalio.chfdj.presenter.HelpListPresenter;
import com.evvalio.chfdj.pview.HelpsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class HelpsActivity extends BaseActivity implements HelpsView{
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @Inject
    HelpListPresenter listPresenter;
    /**
     * Next page to request. A value of 1 makes the response replace the list instead of being
     * appended.
     */
    private int page = 1;
    private HelpAdapter helpAdapter;
    private int count= 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_helps);
        // Injection has to come before attachView, because listPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        tv_page_name.setText("使用帮助");
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)//状态栏颜色
                .fitsSystemWindows(false)
                .statusBarDarkFont(true,1f)//状态栏字体是深色，不写默认为亮色
                .init();
        srl.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            page =1;
            listPresenter.getHelpList(page,count);
        });
        // Sends page unchanged, because the previous successful result already advanced it to the
        // next page not yet fetched.
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getHelpList(page,count);
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            listPresenter.getHelpList(page,count);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);
        helpAdapter = new HelpAdapter(this);
        rcv.setAdapter(helpAdapter);
        setPageState(PageState.LOADING);
        listPresenter.getHelpList(page,count);
    }

    @Override
    public void getHelpsListResult(HelpsListResult helpsListResult) {
        // A code of 1 counts as success. Any other code stops both the refresh and load-more
        // indicators and shows the returned message.
        if (helpsListResult.getCode()==1){
            if (page==1){
                srl.finishRefresh();
                helpAdapter.setNewData(helpsListResult.getData().getList());
                if (helpAdapter.getData()==null||helpAdapter.getData().size()==0){
                    rcv.setVisibility(View.GONE);
                }else {
                    // Sets the show flag on the first entry and redraws the list, so a non-empty
                    // first page opens with that entry flagged.
                    helpsListResult.getData().getList().get(0).setShow(true);
                    helpAdapter.notifyDataSetChanged();
                    rcv.setVisibility(View.VISIBLE);
                }
            }else {
                srl.finishLoadMore();
                helpAdapter.addData(helpsListResult.getData().getList());
            }
            // For example, when page 1 succeeds, page becomes 2, and the next load-more asks for
            // page 2 with count 20.
            page++;
        }else {
            srl.finishRefresh();
            srl.finishLoadMore();
            showMessage(helpsListResult.getMsg());
        }
    }

    @OnClick({R.id.ll_bake})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bake:
                finish();
                break;

        }
    }
}
