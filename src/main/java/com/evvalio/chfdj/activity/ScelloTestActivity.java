/*
 * Minimal screen that sets the act_scrool_test layout, runs component injection and writes a fixed
 * title into the header text view.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;

public class ScelloTestActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scrool_test);
        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("滚动测试");

    }
}
