/*
 * Shows the screen after a withdrawal request is sent: it sets the page name, a title saying the
 * request awaits review and the amount from the "money" extra with a ¥ prefix, and its back button
 * closes the page.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;

/**
 * 提现结果：等待审核。extra "money" 为提现金额。
 */
public class DrawMoneyWaiteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_draw_money_result);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("提现申请已提交");
        ((TextView) findViewById(R.id.tv_title)).setText("提现申请已提交，等待后台审核");
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + getIntent().getStringExtra("money"));
        // Back only finishes this page; no result is returned to the caller.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
