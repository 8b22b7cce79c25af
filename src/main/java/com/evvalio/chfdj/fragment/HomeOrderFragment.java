/*
 * Shows the chef's orders as five status headers in one grid row over a pager holding one
 * HomeTagFragment per status. onCreate injects the presenter, onActivityCreated attaches this
 * fragment as its view, and onDestroy detaches it. initView builds the headers and pages and links
 * them: tapping a header moves the pager, and a page change highlights the header and reloads that
 * page. getMsgNum reloads the page on screen and requests the current status list only to get the
 * totals, which getOrderListResult hands to setTopNum; setTopNum fills the headers and reports the
 * summed unread count to the callback.
 */
package com.evvalio.chfdj.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.TopReadAdapter;
import com.evvalio.chfdj.base.BaseFragmentPagerAdapter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.model.OrderListResult;
import com.evvalio.chfdj.model.ReadNumModle;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.presenter.OrderListPresenter;
import com.evvalio.chfdj.pview.OrderListView;
import com.evvalio.chfdj.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 厨师订单：MainActivity 的第二页。顶部是五个状态标签（数量和未读红点），下面每个状态一页 HomeTagFragment。
 */
public class HomeOrderFragment extends LazyLoadFragment implements OrderListView {

    /**
     * Set by the activity component in onCreate; it can take requests only after onActivityCreated
     * has attached this fragment.
     */
    @Inject
    OrderListPresenter listPresenter;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;

    /**
     * CHANNELS, TYPE and the pages share one index order: page i is labelled CHANNELS[i] and loads
     * status TYPE[i].
     */
    private String[] CHANNELS = new String[]{"待确认", "待上门", "服务中", "已完成", "已取消"};
    private String[] TYPE = new String[]{"1", "2", "3", "4", "5"};
    /**
     * Holds the pages in TYPE order, so the pager position indexes the page on screen.
     */
    private List<HomeTagFragment> tagFragments = new ArrayList<>();
    /**
     * One header per CHANNELS entry, in the same order; setTopNum writes counts into these same
     * objects and hands the list back to the adapter.
     */
    private List<SimlpModle> topList = new ArrayList<>();
    private TopReadAdapter readAdapter;
    /**
     * Optional; while it is null the unread total is computed but not reported.
     */
    private OnNumCallBack onNumCallBack;

    public interface OnNumCallBack {
        /**
         * num is the sum of the five unread counts, for example 2 + 0 + 1 + 0 + 0 = 3.
         */
        void OnNum(int num);
    }

    public void setOnNumCallBack(OnNumCallBack onNumCallBack) {
        this.onNumCallBack = onNumCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created for the host activity first, so the inject call on the next
        // line has a component to use.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listPresenter.attachView(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_order;
    }

    @Override
    protected void lazyLoad() {
        getMsgNum();
    }

    @Override
    protected void initView() {
        setReloadInterface(() -> getMsgNum());
        for (String name : CHANNELS) {
            topList.add(new SimlpModle(name));
        }
        // The column count equals the number of statuses, so all five headers fit in one row.
        rcv.setLayoutManager(new GridLayoutManager(getContext(), CHANNELS.length));
        readAdapter = new TopReadAdapter(getContext());
        rcv.setAdapter(readAdapter);
        readAdapter.setNewData(topList);

        List<Fragment> list = new ArrayList<>();
        for (String type : TYPE) {
            HomeTagFragment fragment = new HomeTagFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            tagFragments.add(fragment);
            list.add(fragment);
        }
        customViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), list));
        customViewPager.setScanScroll(true);
        // Every page stays alive, so a status switch never rebuilds one.
        customViewPager.setOffscreenPageLimit(list.size());
        customViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                readAdapter.setSelIndex(position);
                // Only the newly shown page reloads; the header counts update when a page passes
                // its result to setTopNum.
                tagFragments.get(position).getNewData();
            }
        });
        readAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                customViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Called when the bottom tab is selected: reloads the page on screen and the status counts.
     */
    public void getMsgNum() {
        // Before the views are bound the pager is null and tagFragments is still empty, so an
        // early call does nothing.
        if (customViewPager == null) {
            return;
        }
        int position = customViewPager.getCurrentItem();
        tagFragments.get(position).getNewData();
        // Only the status totals of this result are used, in getOrderListResult.
        listPresenter.getOrderList(1, 1, TYPE[position]);
    }

    /**
     * Every order-list result carries all status totals and unread counts; the pages pass theirs
     * here too.
     */
    public void setTopNum(OrderListResult.DataBean data) {
        int[] nums = {data.getConfirm_ing_total(), data.getCall_ing_total(), data.getService_ing_total(),
                data.getFinish_total(), data.getCancel_total()};
        // All zeros by default, so a result without not_read clears every red dot and reports 0.
        int[] notRead = new int[nums.length];
        ReadNumModle read = data.getNot_read();
        if (read != null) {
            notRead = new int[]{read.getConfirm_ing_not_total(), read.getCall_ing_not_read(),
                    read.getService_ing_not_read(), read.getFinish_read(), read.getCancel_not_total()};
        }
        int num = 0;
        // nums and notRead follow the CHANNELS order, so entry i of each goes to header i.
        for (int i = 0; i < topList.size(); i++) {
            topList.get(i).setNum(nums[i]);
            topList.get(i).setIsRead(notRead[i]);
            num += notRead[i];
        }
        readAdapter.setNewData(topList);
        if (onNumCallBack != null) {
            onNumCallBack.OnNum(num);
        }
    }

    @Override
    public void getOrderListResult(OrderListResult result) {
        // Failed results, such as the ones a presenter builds with code -1 or -2, leave the
        // current counts in place.
        if (result.getCode() == 1 && result.getData() != null) {
            setTopNum(result.getData());
        }
    }

    /**
     * This screen sends only the list request, so the other OrderListView callbacks do nothing
     * here.
     */
    @Override
    public void getOrderConfirmResult(BaseResult result) {
    }

    @Override
    public void getOrderRefuseResult(BaseResult result) {
    }

    @Override
    public void getOrderAddMoneyResult(BaseResult result) {
    }

    @Override
    public void getOrderSendCodeResult(BaseResult result) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated.
        listPresenter.detachView();
    }
}
