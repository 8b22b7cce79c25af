/*
 * Main screen with two pages, a center page and an order page, held in a pager that the bottom bar
 * switches between. onCreate hides the inherited top bar, injects the presenter, registers with
 * EventBus, then starts a version check whose result comes back through getUpdateResult and goes
 * to the inherited checkAppVersion. Back on the second page returns to the first; back on the
 * first sends the app to the launcher instead of finishing.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.MainTabAdapter;
import com.evvalio.chfdj.base.BaseUpAppVersionActivity;
import com.evvalio.chfdj.fragment.HomeCenterFragment;
import com.evvalio.chfdj.fragment.HomeOrderFragment;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.presenter.MainPresenter;
import com.evvalio.chfdj.pview.MainView;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.UmInitUtils;
import com.evvalio.chfdj.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseUpAppVersionActivity implements MainView {

    /**
     * List order sets the page index: 0 is centerFragment, 1 is orderFragment, which setOrderPage
     * and the tab listener depend on.
     */
    private List<Fragment> mFragments;
    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;
    @BindView(R.id.vp_main)
    CustomViewPager mVpContent;

    private MainTabAdapter mTabAdapter;
    private HomeCenterFragment centerFragment;
    private HomeOrderFragment orderFragment;


    @Inject
    MainPresenter mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        layout_base_top.setVisibility(View.GONE);
        // Injection must come before mainPresenter.attachView below, or mainPresenter is still
        // null there.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(true, 1f).init();
        UmInitUtils.umShareInit(this);

        mainPresenter.attachView(this);
        // false means the check runs without a progress dialog.
        checkVersion(false);
    }


    /**
     * Stores the flag in the inherited isClick field before the request, and shows a progress
     * dialog only for true.
     */
    public void checkVersion(boolean isClick) {
        this.isClick = isClick;
        if (this.isClick)
            showProgressDialog();
        mainPresenter.getUpdate();
    }

    @Override
    public void getUpdateResult(UpDataResult result) {
        // Hides the dialog on every result, including silent checks where none was shown.
        hideProgressDialog();
        checkAppVersion(result);
    }

    @Override
    protected void initData() {

        mFragments = new ArrayList<>();
        centerFragment = new HomeCenterFragment();
        orderFragment = new HomeOrderFragment();
        mFragments.add(centerFragment);
        mFragments.add(orderFragment);
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        // The limit equals the page count (2), so both fragments stay alive when the user switches
        // tabs.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.setScanScroll(false);
        mBottomBarLayout.setViewPager(mVpContent);
        orderFragment.setOnNumCallBack(new HomeOrderFragment.OnNumCallBack() {
            @Override
            public void OnNum(int num) {
            }
        });
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                MyLog.i("点击 pos" + currentPosition);
                // Selecting a tab refreshes that page: tab 0 reloads the center page's data, tab 1
                // reloads the order page's message count.
                if (currentPosition == 0) {
                    if (centerFragment != null)
                        centerFragment.getNewData();
                }
                if (currentPosition == 1) {
                    if (orderFragment != null)
                        orderFragment.getMsgNum();
                }
            }
        });
    }

    /**
     * Index 1 is orderFragment, per the order in which initData fills mFragments.
     */
    public void setOrderPage() {
        mVpContent.setCurrentItem(1);
    }

    @Override
    public void onBackPressed() {

        // Back from any page other than the first only moves to page 0.
        if (mVpContent.getCurrentItem() != 0) {
            mVpContent.setCurrentItem(0);
        } else {
            // Send the app to the background instead of finishing it
            Intent intent = new Intent(Intent.ACTION_MAIN);

            // The HOME category makes the intent resolve to the launcher, and because finish is
            // never called, this activity and its pages keep their state.
            intent.addCategory(Intent.CATEGORY_HOME);

            startActivity(intent);
        }
    }

    @Override
    protected void hasNewVersion(boolean correct) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; skipping it would leave EventBus holding this
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
