/*
 * Agent home screen that hosts HomeDataFragment, HomeAgentOrderFragment and HomeChushiFragment in
 * a pager driven by a bottom bar, and checks for a new app version on launch. onCreate injects and
 * attaches MainPresenter and requests update information; getUpdateResult passes the result to the
 * base class's checkAppVersion. initData, an override of the base-class hook, builds the tabs, and
 * selecting the first or third tab asks that fragment to reload. The activity registers with the
 * default EventBus in onCreate and unregisters in onDestroy.
 */
package com.evvalio.chfdj.activity.agent;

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
import com.evvalio.chfdj.fragment.agent.HomeAgentOrderFragment;
import com.evvalio.chfdj.fragment.agent.HomeChushiFragment;
import com.evvalio.chfdj.fragment.agent.HomeDataFragment;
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

public class AgentHomeActivity extends BaseUpAppVersionActivity implements MainView {

    @BindView(R.id.vp_main)
    CustomViewPager mVpContent;
    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;

    @Inject
    MainPresenter mainPresenter;


    private MainTabAdapter mTabAdapter;
    private List<Fragment> mFragments;
    private HomeDataFragment dataFragment;
    private HomeAgentOrderFragment orderFragment;
    private HomeChushiFragment chushiFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_main);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Hides the inherited top layout, so this screen shows no shared title bar.
        layout_base_top.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .fitsSystemWindows(false).statusBarDarkFont(true, 1f)
                .init();      //状态栏黑字

        UmInitUtils.umShareInit(this);

        mainPresenter.attachView(this);
        // Passing false makes this a silent check with no progress dialog.
        checkVersion(false);
    }

    /**
     * isClick is an inherited field. When it is true, a progress dialog is shown before the
     * request, and getUpdateResult hides it when the result arrives.
     */
    public void checkVersion(boolean isClick) {
        this.isClick = isClick;
        if (this.isClick) {
            showProgressDialog();
        }
        mainPresenter.getUpdate();
    }

    @Override
    public void getUpdateResult(UpDataResult result) {
        hideProgressDialog();
        checkAppVersion(result);
    }

    @Override
    protected void hasNewVersion(boolean b) {

    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(dataFragment = new HomeDataFragment());
        mFragments.add(orderFragment = new HomeAgentOrderFragment());
        mFragments.add(chushiFragment = new HomeChushiFragment());

        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        // Keeping as many offscreen pages as there are fragments (three) keeps every tab alive, so
        // switching tabs does not recreate them.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.setScanScroll(false);

        // Linking the bar to the pager lets a tap on a bar item switch the pager's page.
        mBottomBarLayout.setViewPager(mVpContent);


        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int preposition, int position) {
                MyLog.i("点击 pos" + position);
                // Positions follow the order in which the fragments were added: 0 is the data
                // fragment, 1 the order fragment, 2 HomeChushiFragment.
                if (position == 0) {
                    if (dataFragment != null) {
                        dataFragment.getNewDate();
                    }
                }
                if (position == 1) {
                    HomeAgentOrderFragment fragment = orderFragment;
                }
                if (position == 2) {
                    if (chushiFragment != null) {
                        chushiFragment.getNewDate();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than the first returns to the first. From the first tab it opens
        // the launcher instead of finishing, so this activity is not destroyed.
        if (mVpContent.getCurrentItem() != 0) {
            mVpContent.setCurrentItem(0);
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
