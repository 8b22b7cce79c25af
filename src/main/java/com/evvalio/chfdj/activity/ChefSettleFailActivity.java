/*
 * Screen shown after a chef's settlement fails. It shows the message passed in the msg intent
 * extra and offers two buttons. Back closes the screen. tv_up opens ChefSettleStpe1Activity with
 * up_again set to true and then closes this screen.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.utils.UIUtils;

public class ChefSettleFailActivity extends BaseActivity {
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_settle_fail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText(" ");
        // A missing extra gives null, which the TextView shows as empty text.
        String msg=getIntent().getStringExtra("msg");
        tvMsg.setText(msg);
    }

    @OnClick({R.id.tv_back,R.id.tv_up})
    public void onClick(View v){
        switch (v.getId()){

            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_up:

                // Passes up_again=true in a bundle, then calls finish so this screen is not left
                // behind the reopened step.
                Bundle bundle=new Bundle();
                bundle.putBoolean("up_again",true);
                UIUtils.intentActivity(ChefSettleStpe1Activity.class,bundle,this);
                finish();
                break;


        }
    }
}
