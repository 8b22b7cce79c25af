/*
 * Shows the chef sign-up completion page and chooses where to go on leaving it from the stored
 * is_auth flag, which reads as false when absent. Both the inherited return area and the tv_back
 * text finish this page. When the flag is false, return first opens SelLoginActivity and tv_back
 * first opens EditChefSettleActivity.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.UIUtils;

/**
 * 厨师入驻完成页面
 */

public class ChefSettleOkActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_settle_ok);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText(" ");
        // ll_return is not bound in ChefSettleOkActivity_ViewBinding, so its listener is set here.
        // It opens the login choice only for a user not yet marked authorised.
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SPUtils.getBoolean("is_auth",false)) {
                    UIUtils.intentActivity(SelLoginActivity.class,null,ChefSettleOkActivity.this);
                }
                finish();
            }
        });
    }


    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                if(!SPUtils.getBoolean("is_auth",false)) {
                    UIUtils.intentActivity(EditChefSettleActivity.class,null,this);
                }
                finish();
                break;
        }
    }
}
