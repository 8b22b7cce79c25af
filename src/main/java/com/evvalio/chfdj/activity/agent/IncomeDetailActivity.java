/*
 * Two-tab income detail screen. Two IncomeDetailFragment instances, with type "1" and "2", page
 * inside a CustomViewPager below a two-button tab strip. Both fragments report two amounts through
 * callbacks that write the same tvMoney1 and tvMoney2 labels, so whichever fragment reports last
 * sets both labels. The selected tab lives in selIndex and is kept in sync both ways: a swipe
 * updates it through onPageSelected, and a tab click sets it and moves the pager. setIndexView is
 * the only place that restyles the tabs.
 */
package com.evvalio.chfdj.activity.agent;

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
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseFragmentPagerAdapter;
import com.evvalio.chfdj.fragment.agent.IncomeDetailFragment;
import com.evvalio.chfdj.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.custom_viewPager)
    CustomViewPager vp_send_cv;
    @BindView(R.id.lltab1)
    LinearLayout lltab1;
    @BindView(R.id.lltab2)
    LinearLayout lltab2;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvMoney1)
    TextView tvMoney1;
    @BindView(R.id.tvMoney2)
    TextView tvMoney2;

    private IncomeDetailFragment one;
    private IncomeDetailFragment two;

    private List<Fragment> list = new ArrayList<>();
    private BaseFragmentPagerAdapter adapter;
    /**
     * Holds 0 or 1. onCreate never calls setIndexView, so the tabs keep their starting look until
     * the first swipe or tap.
     */
    private int selIndex = 0;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.act_income_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("收益明细");

        one=new IncomeDetailFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("type","1");
        // The callback and arguments are set before the fragment is handed to the pager. Amounts
        // are wrapped as "(¥" + value + ")", so 12.50 shows as "(¥12.50)".
        one.setIncomeDetailCallBack(new IncomeDetailFragment.IncomeDetailCallBack() {
            @Override
            public void onIncomeDetail(String money1, String money2) {
                tvMoney1.setText("(¥"+money1+")");
                tvMoney2.setText("(¥"+money2+")");
            }
        });
        one.setArguments(bundle1);

        two=new IncomeDetailFragment();
        Bundle bundle2=new Bundle();
        bundle2.putString("type","2");
        two.setIncomeDetailCallBack(new IncomeDetailFragment.IncomeDetailCallBack() {
            @Override
            public void onIncomeDetail(String money1, String money2) {
                tvMoney1.setText("(¥"+money1+")");
                tvMoney2.setText("(¥"+money2+")");
            }
        });
        two.setArguments(bundle2);

        list.add(one);
        list.add(two);

        // Order in list is the page index, which must match the tabs: page 0 (type "1") belongs to
        // lltab1 and page 1 to lltab2.
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        vp_send_cv.setScanScroll(true);
        // There are only two pages, so a limit of 2 keeps both fragments alive and neither is
        // recreated when the tab changes.
        vp_send_cv.setOffscreenPageLimit(2);
        vp_send_cv.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This also fires when onClick's setCurrentItem changes the page, so the same
                // styling is simply applied a second time.
                selIndex = position;
                setIndexView();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @OnClick({R.id.lltab1, R.id.lltab2})
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.lltab1:
                selIndex = 0;
                setIndexView();
                // Styling is applied before moving the pager, so the tab updates even when the
                // pager is already on that page and onPageSelected does not fire.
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
     * The selected tab gets the shape_white_all50 background, a main_color title and bold text
     * with a color_333333 amount, and the other tab gets shape_tran, color_595959 and normal text.
     * Any value other than 0 or 1 changes nothing.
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
