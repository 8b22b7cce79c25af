/*
 * Shows a two-tab screen: a WaiteIncomeFragment and a WaiteIncomeLoseFragment inside a
 * CustomViewPager, with a MagicIndicator tab strip above it. onCreate sets the layout, injects
 * dependencies and builds the fragment list and pager adapter. It then builds a CommonNavigator
 * whose titles come from mDataList. Tab titles and fragments are matched only by list position, so
 * CHANNELS and list must keep the same order and length. ViewPagerHelper.bind links the two, so
 * swipes move the indicator while title clicks move the pager.
 */
package com.evvalio.chfdj.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseFragmentPagerAdapter;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeLoseFragment;
import com.evvalio.chfdj.widget.CustomViewPager;
import com.evvalio.chfdj.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 待入账收益 / 失效收益 tabs.
 */
public class WaiteIncomeActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mi_send_cv;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;


    @BindView(R.id.custom_viewPager)
    CustomViewPager vp_send_cv;
    private WaiteIncomeFragment one;
    private WaiteIncomeLoseFragment two;
    /**
     * Page order here is tab order: index 0 is one and index 1 is two.
     */
    private List<Fragment> list = new ArrayList<>();
    private BaseFragmentPagerAdapter adapter;
    private String[] CHANNELS = new String[]{"待入账收益", "失效收益"};
    private String[] TYPE = new String[]{"1", "2"};

    /**
     * Arrays.asList wraps CHANNELS as a fixed-size list. CHANNELS is declared above, so it is
     * already set when this initializer runs; moving it below would pass null and throw
     * NullPointerException.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_waite_incom);
        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("待入账收益");

        one = new WaiteIncomeFragment();
        two = new WaiteIncomeLoseFragment();
        list.add(one);
        list.add(two);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        vp_send_cv.setScanScroll(true);//true 可以滑动
        // With only two pages, a limit of 2 keeps both fragments alive at once, so switching tabs
        // does not rebuild either page's views.
        vp_send_cv.setOffscreenPageLimit(2);


        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the strip's full width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, so it stays 2 unless CHANNELS changes.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(mDataList.get(index));
                scaleTransitionPagerTitleView.setTextSize(16);
                scaleTransitionPagerTitleView.setMinScale(0.9f);
                scaleTransitionPagerTitleView.setPadding(1, 0, 1, 0);
                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_595959));
                // Unselected titles use color_595959 and the selected one uses main_color, the
                // same color the indicator line uses below.
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));

                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_send_cv.setCurrentItem(index);
                    }
                });

                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 45dp, rather than
                // sizing it to the title; dip2px converts each dp value to pixels for this
                // display.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 45));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Different interpolators for the line's start and end make its two edges move at
                // different speeds while the page scrolls.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.main_color));
                return linePagerIndicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line follows
        // swipes as well as title taps.
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
    }

}
