/*
 * Shows one tab of an agent's order list, where the tab is chosen by the "type" argument. Pages of
 * orders come from the presenter and appear in a RecyclerView inside a pull-to-refresh layout. The
 * presenter is injected in onCreate, attached to this view in onActivityCreated and detached in
 * onDestroy, so replies arrive between those points. lazyLoad fetches the first page using the
 * time and key read from static fields of HomeAgentOrderFragment, and later refreshes use the
 * values stored by getNewData. getOrderListResult handles every reply: it fills the header totals,
 * decides whether more pages can load, and moves to the next page only on success.
 */
package com.evvalio.chfdj.fragment.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.HomeAgentOrderListAdapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.AgentOrderListResult;
import com.evvalio.chfdj.presenter.AgentOrderListPresenter;
import com.evvalio.chfdj.pview.AgnetOrderListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class HomeAgentOrderSubFragment extends LazyLoadFragment implements AgnetOrderListView {
    @Inject
    AgentOrderListPresenter listPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_top_tag1)
    TextView tv_top_tag1;
    @BindView(R.id.tv_top_tag2)
    TextView tv_top_tag2;
    @BindView(R.id.tv_top_num1)
    TextView tv_top_num1;
    @BindView(R.id.tv_top_num2)
    TextView tv_top_num2;
    /**
     * Set from the arguments in initView. The values "1" to "4" each pick their own header labels,
     * and any other value falls to the last branch, which also greys the numbers. The same string
     * is passed to the adapter and sent with every request.
     */
    private String type="";
    /**
     * One-based page of the next request. Refresh and reload reset it to 1, and each successful
     * reply increments it, so a load-more asks for the page after the last one received.
     */
    private int page = 1;
    /**
     * Page size. A reply with fewer items marks the end: with 20 requested and 13 returned,
     * load-more is closed with no more data.
     */
    private int count = 20;
    /**
     * Filter sent with every request. It is filled by lazyLoad on the first load and by getNewData
     * afterwards.
     */
    private String time = "";
    private String key="";

    /**
     * Stays true until the first reply, success or failure. Until then getNewData ignores new
     * filters, and the first load reads them from HomeAgentOrderFragment instead.
     */
    private boolean isFirst = true;

    private HomeAgentOrderListAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so that listPresenter is set before onActivityCreated calls
        // attachView on it.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listPresenter.attachView(this);
    }

    /**
     * Stores the new filters and calls autoRefresh, whose refresh listener resets page to 1 and
     * requests with them. When the views are unbound (srl is null) or no reply has come yet, the
     * call is dropped and the filters are not stored.
     */
    public void getNewData(String time,String key){
        if(srl!=null){
            if (!isFirst){
                this.time = time;
                this.key = key;
                srl.autoRefresh();
            }
        }
    }

    @Override
    protected void initView() {
        // Falls back to "1" when the argument lacks the key, but getArguments() itself must not be
        // null.
        type=getArguments().getString("type","1");
        // 刷新，重新加载第一页
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getAgentOrderList(page,count,type,time,key);
        });
        // 加载下一页
        srl.setOnLoadMoreListener(refreshLayout -> listPresenter.getAgentOrderList(page,count,type,time,key));
        // Retry from the error page. It restarts at page 1 and shows the loading state before the
        // request goes out.
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            listPresenter.getAgentOrderList(page,count,type,time,key);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        listAdapter = new HomeAgentOrderListAdapter(getActivity(),type);
        rcv.setAdapter(listAdapter);


    }


    /**
     * Presenter callback for every list request. The page value at reply time decides between
     * replacing the list and appending to it.
     */
    @Override
    public void getOrderListResult(AgentOrderListResult result) {
        // Cleared even on failure, so getNewData starts working after any first reply.
        isFirst = false;
        srl.finishRefresh();
        // Success needs code 1 and non-null data. Anything else goes to the error branch below,
        // and page is left unchanged.
        if(result.getCode() == 1 && result.getData() != null){
               if (type.equals("1")){
                   tv_top_tag1.setText("待确认订单：");
                   tv_top_num1.setText(result.getData().getTotal()+"");
                   tv_top_tag2.setText(",    预估收益：");
                   tv_top_num2.setText("¥"+result.getData().getTotal_profit());
               }else if (type.equals("2")){
                   tv_top_tag1.setText("待上门订单：");
                   tv_top_num1.setText(result.getData().getTotal()+"");
                   tv_top_tag2.setText(",    预估收益：");
                   tv_top_num2.setText("¥"+result.getData().getTotal_profit());
               }else if (type.equals("3")){
                   tv_top_tag1.setText("服务中订单：");
                   tv_top_num1.setText(result.getData().getTotal()+"");
                   tv_top_tag2.setText(",    预估收益：");
                   tv_top_num2.setText("¥"+result.getData().getTotal_profit());
               }else if (type.equals("4")){
                   tv_top_tag1.setText("已完成订单：");
                   tv_top_num1.setText(result.getData().getTotal()+"");
                   tv_top_tag2.setText(",    累计收益：");
                   tv_top_num2.setText("¥"+result.getData().getTotal_profit());
               }else {
                   tv_top_tag1.setText("已取消订单：");
                   tv_top_num1.setText(result.getData().getTotal()+"");
                   tv_top_tag2.setText(",    失效收益：");
                   tv_top_num2.setText("¥"+result.getData().getTotal_profit());

                   tv_top_num1.setTextColor(getResources().getColor(R.color.color_666666));
                   tv_top_num2.setTextColor(getResources().getColor(R.color.color_666666));
               }



            // With count 20, a full page of 20 enables load-more. A null list or 0 to 19 items
            // closes paging with no more data.
            if (result.getData().getList() != null && result.getData().getList().size() >= count){
                srl.setEnableLoadMore(true);
            }else {
                srl.finishLoadMoreWithNoMoreData();
            }

            // The first page replaces the adapter list (false) and later pages append (true).
            if (page == 1){
                srl.finishRefresh();
                listAdapter.updateListView(result.getData().getList(),false);
                // An empty first page hides the totals row and shows the empty state.
                if (result.getData().getList() != null && result.getData().getList().size() > 0){
                    ll_top.setVisibility(View.VISIBLE);
                    setPageState(PageState.NORMAL);
                }else {
                    ll_top.setVisibility(View.GONE);
                    setPageState(PageState.EMPTY);
                }


            }else {
                srl.finishLoadMore();
                if (result.getData().getList() != null){
                    listAdapter.updateListView(result.getData().getList(),true);
                }
            }

            // Incremented only here, so a failed load-more asks for the same page again next time.
            page ++;
        }else {

            // A failed first page shows the error state, whose reload interface retries it. A
            // failed later page only stops the load-more spinner.
            if (page == 1){
                srl.finishRefresh();
                setPageState(PageState.ERROR);
            }else {
                srl.finishLoadMore();
            }
        }
    }





    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);

        // The first load takes the filters currently held in static fields of
        // HomeAgentOrderFragment.
        time = HomeAgentOrderFragment.selTime2;
        key = HomeAgentOrderFragment.key2;
        listPresenter.getAgentOrderList(page,count,type,time,key);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_agnet_home_tag;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        listPresenter.detachView();
    }
}
