package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.utils.StringUtils;
import com.evvalio.chfdj.utils.UIUtils;

import java.util.Calendar;

public class AboutOusActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_jsz_version)
    TextView tv_jsz_version;

    @BindView(R.id.layout_kefu)
    RelativeLayout layout_kefu;

    @BindView(R.id.layout_xieyi)
    RelativeLayout layout_xieyi;

    @BindView(R.id.layout_yinsi)
    RelativeLayout layout_yinsi;

    @BindView(R.id.tv_year)
    TextView tv_year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about_ous);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("关于我们");

        tv_jsz_version.setText("当前版本号："+ StringUtils.getVersion());

        ((TextView)layout_kefu.findViewById(R.id.attribute)).setText("联系客服");
        ((TextView)layout_xieyi.findViewById(R.id.attribute)).setText("用户协议");
        ((TextView)layout_yinsi.findViewById(R.id.attribute)).setText("隐私政策");

        // The end year is read from the device clock each time the screen is created, so the range
        // never needs editing by hand.
        Calendar c=Calendar.getInstance();
        int year=c.get(Calendar.YEAR);
        tv_year.setText("CopyRight @ 示例科技 2011 - " + year);
    }

    @OnClick({R.id.rl_yyzz,R.id.layout_kefu,R.id.layout_xieyi,R.id.layout_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_yyzz:{
                UIUtils.intentActivity(YYzzActivity.class, null, this);
                break;
            }
            case R.id.layout_kefu:{
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setTitle("确认拨打客服电话吗？");
                dialog.setContent("400-000-0000");
                // OK opens the dialer pre-filled with the number through ACTION_DIAL rather than
                // placing the call, so no call permission is needed; both buttons hide the dialog
                // afterwards.
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        Uri uri =Uri.parse("tel:"+"400-000-0000");
                        Intent intent =new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                        dialog.hide();
                    }
                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
                break;
            }
            case R.id.layout_xieyi:{
                // The bundle carries the page address under url and the page title under name for
                // WebViewActivity.
                Bundle bundle =new Bundle();
                bundle.putString("url",WebViewActivity.xieyi_url);
                bundle.putString("name","用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, this);
                break;
            }
            case R.id.layout_yinsi:{
                Bundle bundle =new Bundle();
                bundle.putString("url",WebViewActivity.yinsi_url);
                bundle.putString("name","隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, this);
                break;
            }
        }
    }
}
