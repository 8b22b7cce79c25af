/*
 * Binds a WeChat account after asking for the account holder's real name. On creation it loads the
 * WeChat nickname for the opend_id extra through BindWxNamePresenter. A reload hook repeats the
 * same request. Submitting sends the typed name, the confirmed openid and the nickname. A
 * successful bind saves the openid and nickname to preferences, posts a bind_wx_name event on the
 * default EventBus and closes the screen.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.event.EventMessage;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.presenter.BindWxNamePresenter;
import com.evvalio.chfdj.pview.BindWxNameView;
import com.evvalio.chfdj.utils.SPUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BandWxInputNameActivity extends BaseActivity implements BindWxNameView {

    @Inject
    BindWxNamePresenter bindWxNamePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * opend_id comes from the intent. openid is copied from it only when the name lookup succeeds
     * with data, and it stays null before that.
     */
    private String opend_id;
    private String openid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_band_wx_input_name);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        bindWxNamePresenter.attachView(this);

        tv_page_name.setText("绑定微信");
        opend_id = getIntent().getStringExtra("opend_id");
        // Both the first load and a reload set the loading state before requesting the name.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                bindWxNamePresenter.getBandWxName(opend_id);
            }
        });
        setPageState(PageState.LOADING);
        bindWxNamePresenter.getBandWxName(opend_id);
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String name = et_name.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入微信账号真实姓名");
                    return;
                }
                // getBandWxResult hides the progress dialog on both success and failure.
                showProgressDialog();
                bindWxNamePresenter.getBandWx(name, openid,tvName.getText().toString());
                break;
        }
    }

    @Override
    public void getBandWxResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("微信绑定成功");

            // Preferences are written before the event is posted, so handlers of bind_wx_name that
            // read wx_openid and wx_name get the new values.
            SPUtils.putString(this,"wx_openid",opend_id);
            SPUtils.putString(this,"wx_name",tvName.getText().toString());
            EventBus.getDefault().post(new EventMessage("bind_wx_name"));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getBandWxName(BandWxResult result) {
        if (result.getCode() == 1) {
            if(result.getData()!=null){
                String wechat_name = result.getData().getWechat_name();
                tvName.setText(wechat_name);
                // This is the only place openid is set, so a failed or empty lookup leaves the
                // submit request without it.
                openid = opend_id;
            }
        } else {
            showMessage(result.getMsg());
        }
    }
}
