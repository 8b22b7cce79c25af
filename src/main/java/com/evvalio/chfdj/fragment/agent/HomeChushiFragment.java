/*
 * Lists chefs for an agent, with paging, two sort toggles and three drop-down filters. Every list
 * request goes through getChushiList with the current page, count, type, sort, area, server_type
 * and invite_id. Sort and filter changes only update those fields and call srl.autoRefresh, whose
 * refresh listener resets page to 1 and requests again. The area and inviter options are fetched
 * on the first tab click and cached in selAddr and selUser, while the time options are fixed in
 * initView. After the first reply, returning from a stopped state refreshes the list once.
 */
package com.evvalio.chfdj.fragment.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.agent.ChuShiDetailActivity;
import com.evvalio.chfdj.adapter.HomeChushiListAdapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.ChushiListResult;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.CommentModle;
import com.evvalio.chfdj.model.HotelSubKindBean;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.popwindow.HotelTab1PopWindow;
import com.evvalio.chfdj.presenter.ChushiListPresenter;
import com.evvalio.chfdj.pview.ChushiListView;
import com.evvalio.chfdj.utils.DurationBlocker;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.HotelSelTopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeChushiFragment extends LazyLoadFragment implements ChushiListView{
    @Inject
    ChushiListPresenter listPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tab_view)
    HotelSelTopView tabView;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.imgSort1)
    ImageView imgSort1;
    @BindView(R.id.imgSort2)
    ImageView imgSort2;
    /**
     * One-based page of the next request. Refresh and reload reset it to 1, and only a successful
     * reply increments it.
     */
    private int page = 1;
    /**
     * Page size, also the threshold for enabling load-more.
     */
    private int count = 20;

    private HomeChushiListAdapter chushiListAdapter;

    /**
     * Area options cache. While empty, the first tab fetches options before showing its popup.
     */
    private List<HotelSubKindBean> selAddr = new ArrayList<>();
    /**
     * Fixed order-taking time options with ids 1 to 4, added in initView.
     */
    private List<HotelSubKindBean> selTime  = new ArrayList<>();
    /**
     * Inviter options cache. While empty, the third tab fetches options before showing its popup.
     */
    private List<HotelSubKindBean> selUser  = new ArrayList<>();

    /**
     * Selected inviter id, sent with every request. When it is 0, tab 3 shows its default label.
     */
    private int invite_id;
    /**
     * Selected time option id, sent with every request. When it is 0, tab 2 shows its default
     * label.
     */
    private int server_type;

    /**
     * Sort field code: 0 when no sort is active, 3 while the first sort is on, 4 while the second
     * is on. The direction travels separately in sort.
     */
    private int type = 0;
    /**
     * Each toggle cycles 0, 1, 2 and back to 0, and only one toggle is non-zero at a time.
     */
    private int sort1 = 0;
    private int sort2 = 0;
    private int sort = 0;
    /**
     * Selected area id, sent with every request. When it is 0, tab 1 shows its all-areas label.
     */
    private int area = 0;

    /**
     * Sort clicks are dropped while blocker.block() returns true. Its time is reset by
     * saveLastTime at the end of every list reply.
     */
    private DurationBlocker blocker = new DurationBlocker(1 * 1000);
    /**
     * True until a list reply arrives. It is set back to true by getNewDate, and while true
     * onResume does not refresh.
     */
    private boolean isFirst = true;
    /**
     * Set in onStop and consumed by the next onResume, so each return to the screen refreshes at
     * most once.
     */
    private boolean canRefresh = false;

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

    /**
     * Refreshes only after a reply has arrived. Setting isFirst again keeps onResume from starting
     * a second refresh until this one's reply clears it.
     */
    public void getNewDate(){
        if (!isFirst){
            isFirst = true;
            srl.autoRefresh();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst){
            return;
        }
        // For example, opening a chef's detail stops this screen and sets canRefresh; returning
        // then triggers exactly one refresh.
        if (canRefresh){
            canRefresh = false;
            srl.autoRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        canRefresh = true;
    }

    @Override
    protected void initView() {
        // 刷新，重新加载第一页
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            listPresenter.getChushiList(page,count,type,sort,area,server_type,invite_id,"");
        });
        // 加载下一页
        srl.setOnLoadMoreListener(refreshLayout -> listPresenter.getChushiList(page,count,type,sort,area,server_type,invite_id,""));
        // Retry entry point: it restarts at page 1 with the current filters and sort.
        setReloadInterface(() -> {
            page = 1;
            listPresenter.getChushiList(page,count,type,sort,area,server_type,invite_id,"");
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        chushiListAdapter = new HomeChushiListAdapter(getContext());
        rcv.setAdapter(chushiListAdapter);

        chushiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's id is passed to the detail screen under "user_id".
                bundle.putInt("user_id",chushiListAdapter.getData().get(position).getId());
                UIUtils.intentActivity(ChuShiDetailActivity.class,bundle,getActivity());
            }
        });


        tabView.setOnFilterViewClickListener(new HotelSelTopView.OnFilterViewClickListener() {
            @Override
            public void tab1Click() {
                // Uses the cached areas when present, otherwise fetches them and lets
                // getAllAddrResult open the popup.
                if (selAddr.size() > 0){
                    showTab1();
                }else {
                    showProgressDialog();
                    listPresenter.getAllUserAddrList();
                }

            }

            @Override
            public void tab2Click() {
                // Built on each click from the fixed time options, with the current server_type
                // preselected and no "all" entry.
                HotelTab1PopWindow popWindow = new HotelTab1PopWindow(getContext(),selTime,server_type);
                popWindow.setNoAll(true);
                popWindow.showAsDropDown(tabView,0,0);
                popWindow.setOnSelKindClickListener(new HotelTab1PopWindow.OnSelKindClickListener() {
                    @Override
                    public void onSelKindClick(int id,String name) {
                        // Storing the id before autoRefresh makes the refresh listener send the
                        // new filter.
                        server_type = id;
                        showProgressDialog();
                        srl.autoRefresh();

                        if (server_type == 0){
                            tabView.setTab2Text("接单时间");
                        }else {
                            tabView.setTab2Text(name);
                        }
                    }
                });
            }

            @Override
            public void tab3Click() {
                // Same cache-or-fetch pattern as tab 1, with getAllUserResult opening the popup.
                if (selUser.size() > 0){
                    showTab3();
                }else {
                    showProgressDialog();
                    listPresenter.getAllUserList();
                }

            }
        });

        // The ids here are the server_type values sent with requests.
        selTime.add(new HotelSubKindBean(1,"工作日接单",""));
        selTime.add(new HotelSubKindBean(2,"周末节假日接单",""));
        selTime.add(new HotelSubKindBean(3,"全年接单",""));
        selTime.add(new HotelSubKindBean(4,"休息中",""));

        String region = (String) SPUtils.get("sp_area","");
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        // Initial load with page still at 1.
        listPresenter.getChushiList(page,count,type,sort,area,server_type,invite_id,"");
    }


    /**
     * Rebuilds the area cache and opens the popup only when the code is 1 and the list is not
     * empty. Otherwise the cache stays empty, so the next click fetches again.
     */
    @Override
    public void getAllAddrResult(CommentListResult result) {
        hideProgressDialog();
        if (result.getCode() == 1){
            if (result.getData().getList()!=null && result.getData().getList().size() > 0){
                // Cleared first so that repeated fetches do not duplicate options.
                selAddr.clear();

                for (CommentModle modle : result.getData().getList()){
                    selAddr.add(new HotelSubKindBean(modle.getId(),modle.getName(),modle.getCode()));
                }

                showTab1();
            }
        }
    }

    /**
     * Like getAllAddrResult, but a code other than 1 also shows the server's message.
     */
    @Override
    public void getAllUserResult(SimpleListResult result) {
        hideProgressDialog();
        if (result.getCode() == 1){
            if (result.getData()!=null && result.getData().size() > 0){
                selUser.clear();

                for (SimlpModle modle : result.getData()){
                    selUser.add(new HotelSubKindBean(modle.getId(),modle.getName(),""));
                }
                showTab3();
            }
        }else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Handles every list reply, and the value of page at reply time decides between replacing the
     * list and appending to it.
     */
    @Override
    public void getChushiListResult(ChushiListResult result) {
        // Cleared on any reply, which re-enables getNewDate and the onResume refresh.
        isFirst = false;
        hideProgressDialog();
        srl.finishRefresh();
        if(result.getCode() == 1 && result.getData() != null){

            // With count 20, a full page enables load-more, while fewer items or a null list
            // closes paging.
            if (result.getData().getList() != null && result.getData().getList().size() >= count){
                srl.setEnableLoadMore(true);
            }else {
                srl.finishLoadMoreWithNoMoreData();
            }

            // A first page sets the total count, replaces the adapter data and switches between
            // the list and the empty view.
            if (page == 1){
                tvNum.setText(result.getData().getTotal()+"");
                srl.finishRefresh();
                chushiListAdapter.setNewData(result.getData().getList());
                // Checks the adapter's data after replacement, so both a null and an empty reply
                // show the empty view.
                if (chushiListAdapter.getData() == null || chushiListAdapter.getData().size() == 0){
                    llEmpty.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }else {
                    llEmpty.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                }
            }else {
                srl.finishLoadMore();
                if (result.getData().getList() != null){
                    // Later pages append to the existing rows.
                    chushiListAdapter.addData(result.getData().getList());
                }
            }

            // Advanced only on success, so a failed load-more requests the same page again.
            page ++;
        }else {
            // A failed first page shows a total of 0 and the empty view, and offers no error
            // state.
            if (page == 1){
                tvNum.setText("0");
                srl.finishRefresh();
                llEmpty.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }else {
                srl.finishLoadMore();
            }
        }

        // Runs after success and failure alike, so the sort-click window starts from the latest
        // reply.
        blocker.saveLastTime();

    }

    /**
     * The tips icon shows a message, and the two sort areas switch the ordering and refresh the
     * list.
     */
    @OnClick({R.id.imgTips,R.id.llSort1,R.id.llSort2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTips:
                showMessage("统计属于本地区内的厨师，含所有状态");
                break;
            case R.id.llSort1:
                // A click inside the blocker window is ignored entirely, including the icon
                // change.
                if (blocker.block()) {
                    return;
                }
                // Turning this sort on clears the other one. For example, with sort1 at 0 three
                // presses give sort 1 with type 3, then sort 2 with type 3, then sort 0 with type
                // 0.
                sort2 = 0;
                imgSort2.setImageResource(R.mipmap.filter);
                type = 3;
                if (sort1 == 0) {
                    sort1 = 1;
                    imgSort1.setImageResource(R.mipmap.sort2);
                } else if (sort1 == 1) {
                    sort1 = 2;
                    imgSort1.setImageResource(R.mipmap.sort1);
                } else {
                    sort1 = 0;
                    imgSort1.setImageResource(R.mipmap.filter);
                    type = 0;
                }
                // The direction value sent in requests comes from whichever toggle was pressed
                // last.
                sort = sort1;
                showProgressDialog();
                srl.autoRefresh();
                break;
            case R.id.llSort2:
                if (blocker.block()) {
                    return;
                }
                // Mirror of the first sort: it clears sort1 and uses type 4 while active.
                sort1 = 0;
                imgSort1.setImageResource(R.mipmap.filter);
                type = 4;
                if (sort2 == 0) {
                    sort2 = 1;
                    imgSort2.setImageResource(R.mipmap.sort2);
                } else if (sort2 == 1) {
                    sort2 = 2;
                    imgSort2.setImageResource(R.mipmap.sort1);
                } else {
                    sort2 = 0;
                    imgSort2.setImageResource(R.mipmap.filter);
                    type = 0;
                }
                sort = sort2;
                showProgressDialog();
                srl.autoRefresh();
                break;
        }
    }

    /**
     * Opens the area popup from the cache with the current area preselected. A pick stores the
     * area and refreshes without showing the progress dialog.
     */
    private void showTab1(){
        HotelTab1PopWindow popWindow = new HotelTab1PopWindow(getContext(),selAddr,area);
        popWindow.showAsDropDown(tabView,0,0);
        popWindow.setOnSelKindClickListener(new HotelTab1PopWindow.OnSelKindClickListener() {
            @Override
            public void onSelKindClick(int id,String name) {
                area = id;
                srl.autoRefresh();
                if (area == 0 ){
                    tabView.setTab1Text("全部区域");
                }else {
                    tabView.setTab1Text(name);
                }
            }
        });
    }

    /**
     * Opens the inviter popup with no "all" entry. A pick stores invite_id, shows progress and
     * refreshes.
     */
    private void showTab3(){
        HotelTab1PopWindow popWindow = new HotelTab1PopWindow(getContext(),selUser,invite_id);
        popWindow.setNoAll(true);
        popWindow.showAsDropDown(tabView,0,0);
        popWindow.setOnSelKindClickListener(new HotelTab1PopWindow.OnSelKindClickListener() {
            @Override
            public void onSelKindClick(int id,String name) {
                invite_id = id;
                showProgressDialog();
                srl.autoRefresh();
                if (invite_id == 0 ){
                    tabView.setTab3Text("邀请人");
                }else {
                    tabView.setTab3Text(name);
                }
            }
        });
    }


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_chushi;
    }

}
