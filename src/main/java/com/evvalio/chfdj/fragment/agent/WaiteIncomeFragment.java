/*
 * Holds two income sub-fragments in a swipeable pager with a two-tab header above it. initView
 * builds both sub-fragments, registers callbacks that write their order and invite totals into
 * tvMoney1 and tvMoney2, and hands the sub-fragments to the pager adapter. selIndex is shared
 * state: tab clicks set it and move the pager, page swipes set it through the page-change
 * listener, and setIndexView restyles both tabs from it. lazyLoad is empty, so this fragment makes
 * no request of its own.
 */
package com.evvalio.chfdj.fragment.agent;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseFragmentPagerAdapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预收益
 */
public class WaiteIncomeFragment extends LazyLoadFragment {
    @BindView(R.id.custom_viewPager)
    CustomViewPager vp_send_cv;
    @BindView(R.id.tvMoney1)
    TextView tvMoney1;
    @BindView(R.id.tvMoney2)
    TextView tvMoney2;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.lltab1)
    LinearLayout lltab1;
    @BindView(R.id.lltab2)
    LinearLayout lltab2;
    private BaseFragmentPagerAdapter adapter;

    private List<Fragment> list = new ArrayList<>();
    /**
     * Index of the selected tab, 0 or 1. setIndexView styles nothing for any other value.
     */
    private int selIndex = 0;
    private WaiteIncomeSub1Fragment one;
    private WaiteIncomeSub2Fragment two;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_waite_income;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView() {
        one = new WaiteIncomeSub1Fragment();
        // Both callbacks write into the same two views, so the header shows the totals from
        // whichever sub-fragment reported last. For example, an order_total of 12.50 is shown as
        // (¥12.50).
        one.setIncomeDetail1CallBack(new WaiteIncomeSub1Fragment.IncomeDetail1CallBack() {
            @Override
            public void onIncomeDetail(String order_total, String invite_total) {
                tvMoney1.setText("(¥"+order_total+")");
                tvMoney2.setText("(¥"+invite_total+")");
            }
        });

        two = new WaiteIncomeSub2Fragment();
        two.setIncomeDetail2CallBack(new WaiteIncomeSub2Fragment.IncomeDetail2CallBack() {
            @Override
            public void onIncomeDetail(String order_total, String invite_total) {
                tvMoney1.setText("(¥"+order_total+")");
                tvMoney2.setText("(¥"+invite_total+")");
            }
        });

        // The order of these adds fixes the page indices: position 0 is one, matching lltab1, and
        // position 1 is two, matching lltab2.
        list.add(one);
        list.add(two);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        vp_send_cv.setScanScroll(true);
        // An offscreen limit of list.size() keeps both sub-fragments alive while the user switches
        // between them.
        vp_send_cv.setOffscreenPageLimit(list.size());
        vp_send_cv.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach here, and so do setCurrentItem calls from onClick, so the tab style
                // follows either way.
                selIndex = position;
                setIndexView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.lltab1, R.id.lltab2})
    public void onClick(View view) {
        // Sets selIndex and restyles before moving the pager, so the header changes at once even
        // while the page animates.
        switch (view.getId()) {
            case R.id.lltab1:
                selIndex = 0;
                setIndexView();
                vp_send_cv.setCurrentItem(selIndex);
                break;
            case R.id.lltab2:
                selIndex = 1;
                setIndexView();
                vp_send_cv.setCurrentItem(selIndex);
                break;
        }
    }

    /**
     * Rewrites the background, text color and typeface of both tabs each time, so neither tab
     * keeps styling from an earlier selection.
     */
    private void setIndexView() {
        if (selIndex == 0) {
            lltab1.setBackground(getResources().getDrawable(R.drawable.shape_white_all50));
            lltab2.setBackground(getResources().getDrawable(R.drawable.shape_tran));

            tvTab1.setTextColor(getResources().getColor(R.color.main_color));
            tvMoney1.setTextColor(getResources().getColor(R.color.color_333333));

            tvTab1.setTypeface(null, Typeface.BOLD);
            tvMoney1.setTypeface(null, Typeface.BOLD);
            tvTab2.setTextColor(getResources().getColor(R.color.color_595959));
            tvMoney2.setTextColor(getResources().getColor(R.color.color_595959));

            tvTab2.setTypeface(null, Typeface.NORMAL);
            tvMoney2.setTypeface(null, Typeface.NORMAL);
        }
        if (selIndex == 1) {
            lltab1.setBackground(getResources().getDrawable(R.drawable.shape_tran));
            lltab2.setBackground(getResources().getDrawable(R.drawable.shape_white_all50));

            tvTab1.setTextColor(getResources().getColor(R.color.color_595959));
            tvMoney1.setTextColor(getResources().getColor(R.color.color_595959));
            tvTab1.setTypeface(null, Typeface.NORMAL);
            tvMoney1.setTypeface(null, Typeface.NORMAL);

            tvTab2.setTextColor(getResources().getColor(R.color.main_color));
            tvMoney2.setTextColor(getResources().getColor(R.color.color_333333));
            tvTab2.setTypeface(null, Typeface.BOLD);
            tvMoney2.setTypeface(null, Typeface.BOLD);
        }
    }
}
