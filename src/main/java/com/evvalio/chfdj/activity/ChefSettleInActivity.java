/*
 * Shows the chef sign-up entry page: three agreement check rows must all be ticked before the
 * confirm button is enabled, and a line of text carries three bracketed titles that work as links.
 * onCreate sets the layout, runs injection, hides the top bar, styles the status bar and then
 * builds the link text. Each check row flips its own 0/1 flag and then re-evaluates the button
 * through setCheckStatus. The confirm button opens ChefSettleStpe1Activity and the back image
 * closes the page.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.utils.UIUtils;

/**
 * 厨师入驻主页面
 */

public class ChefSettleInActivity extends BaseActivity {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.img_check1)
    ImageView img_check1;
    @BindView(R.id.img_check2)
    ImageView img_check2;
    @BindView(R.id.img_check3)
    ImageView img_check3;
    @BindView(R.id.tvOk)
    TextView tvOk;

    @BindView(R.id.tvUrl)
    TextView tvUrl;

    /**
     * Tick state of the three check rows, where 0 is unticked and 1 is ticked; only onClick
     * changes them and setCheckStatus reads them.
     */
    private int checkIndex1=0;
    private int checkIndex2=0;
    private int checkIndex3=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_settle_in);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText(" ");
        // Hides the inherited top bar layout. ImmersionBar then makes the status bar transparent
        // with dark icons, and fitsSystemWindows(false) lets the content draw under the status
        // bar.
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)     //状态栏颜色
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)   //状态栏字体是深色
                .init();
        userAgreement();
    }

    /**
     * Builds the clickable agreement text. The span offsets are hard-coded against this
     * 28-character string: index 5 is the first 【, so 5–13 covers 【厨师服务规则】, 13–22 covers 【食品安全承诺书】
     * and 22–28 runs to the end with 【服务协议】. Changing the wording means recounting all three
     * ranges. Each span opens WebViewActivity with a url constant and a name.
     */
    private void userAgreement() {
        SpannableString spannableString = new SpannableString("同意并遵守【厨师服务规则】【食品安全承诺书】【服务协议】");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",WebViewActivity.settle_in1);
                bundle.putString("name","厨师服务规则");
                UIUtils.intentActivity(WebViewActivity.class, bundle, ChefSettleInActivity.this);
            }

            // Does not call super, so the theme's default link colour is never applied; the link
            // is drawn only in main_color, underlined and without shadow.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置颜色
                ds.setColor(ContextCompat.getColor(ChefSettleInActivity.this,R.color.main_color));
                //设置下划线
                ds.setUnderlineText(true);
                //去掉阴影
                ds.clearShadowLayer();
            }
        }, 5, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",WebViewActivity.settle_in2);
                bundle.putString("name","食品安全承诺书");
                UIUtils.intentActivity(WebViewActivity.class, bundle, ChefSettleInActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置颜色
                ds.setColor(ContextCompat.getColor(ChefSettleInActivity.this,R.color.main_color));
                //设置下划线
                ds.setUnderlineText(true);
                //去掉阴影
                ds.clearShadowLayer();
            }
        }, 13, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",WebViewActivity.settle_in3);
                bundle.putString("name","服务协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, ChefSettleInActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置颜色
                ds.setColor(ContextCompat.getColor(ChefSettleInActivity.this,R.color.main_color));
                //设置下划线
                ds.setUnderlineText(true);
                //去掉阴影
                ds.clearShadowLayer();
            }
        }, 22, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops the TextView from painting a coloured background behind a
        // span while it is pressed. LinkMovementMethod routes taps to the ClickableSpan onClick
        // handlers; without it the links would not respond.
        tvUrl.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //TextView显示链接
        tvUrl.setMovementMethod(LinkMovementMethod.getInstance());
        //设置TextView显示的文本
        tvUrl.setText(spannableString);
    }

    /**
     * Single handler for the three check rows, the confirm button and the back image, dispatched
     * by view id. A row flips its flag between 0 and 1, swaps the tick icon and recomputes the
     * button state.
     */
    @OnClick({R.id.rl_check1,R.id.rl_check2,R.id.rl_check3,R.id.tvOk,R.id.imgBack})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_check1:
                if (checkIndex1==0){
                    checkIndex1=1;
                }else {
                    checkIndex1=0;
                }
                img_check1.setImageResource(checkIndex1==1?R.mipmap.ic_settle_c:R.mipmap.ic_settle_unc);
                setCheckStatus();
                break;
            case R.id.rl_check2:
                if (checkIndex2==0){
                    checkIndex2=1;
                }else {
                    checkIndex2=0;
                }
                img_check2.setImageResource(checkIndex2==1?R.mipmap.ic_settle_c:R.mipmap.ic_settle_unc);
                setCheckStatus();
                break;
            case R.id.rl_check3:
                if (checkIndex3==0){
                    checkIndex3=1;
                }else {
                    checkIndex3=0;
                }
                img_check3.setImageResource(checkIndex3==1?R.mipmap.ic_settle_c:R.mipmap.ic_settle_unc);
                setCheckStatus();
                break;
            // Reached only while tvOk is enabled, because a disabled view does not deliver clicks.
            // It starts the first sign-up step with no extras.
            case R.id.tvOk:
                UIUtils.intentActivity(ChefSettleStpe1Activity.class,null,ChefSettleInActivity.this);
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Enables tvOk only when all three flags are 1. For example, ticking rows 1 and 2 leaves it
     * disabled, ticking row 3 enables it, and unticking row 2 disables it again. Before any row is
     * tapped, the button keeps whatever state the layout gives it.
     */
    private void setCheckStatus(){
        if (checkIndex1==1&&checkIndex2==1&&checkIndex3==1){
            tvOk.setEnabled(true);
        }else {
            tvOk.setEnabled(false);
        }
    }

}
