/*
 * Lets the signed-in user change their own password. It reads the user id stored in SPUtils under
 * "id", checks the two password fields, and sends the new password through the injected
 * presenter's chageUserPwdResult. The presenter's reply arrives in addUserResult, which closes the
 * screen when code is 1 and otherwise shows the returned message.
 */
package com.evvalio.chfdj.activity.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.presenter.AgentUserListPresenter;
import com.evvalio.chfdj.pview.AgentUserListView;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.ToastUtil;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class AgentChangePwdActivity extends BaseActivity implements AgentUserListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;

    @Inject
    AgentUserListPresenter changePwdPresenter;

    private int userId;//用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_ped);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        changePwdPresenter.attachView(this);
        tv_page_name.setText("修改密码");
        // Falls back to -1 when no id is stored; the value is cast to int, so it must have been
        // saved as an integer.
        userId=(int)SPUtils.get("id",-1);
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            // Unlike the add-account screen, these fields are not trimmed, so spaces count toward
            // the length and must match exactly.
            String password = et_pwd1.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.getInstance(this, "请输入新密码").show();
                return;
            }
            // Lengths 6 to 20 inclusive pass, so 5 or 21 characters are rejected; the kind of
            // character is not checked.
            if (password.length() < 6 || password.length() > 20) {
                ToastUtil.getInstance(this, "请输入新密码（6-20位数字或字母）").show();
                return;
            }

            String password2=et_pwd2.getText().toString();
            if (TextUtils.isEmpty(password2)) {
                ToastUtil.getInstance(this, "请确认新密码").show();
                return;
            }
            if(!password.equals(password2)){
                ToastUtil.getInstance(this, "两次密码输入不一致").show();
                return;
            }

            changePwdPresenter.chageUserPwdResult(userId,password2);

        }
    }

    /**
     * Empty because this screen only uses the password-change callback.
     */
    @Override
    public void getUserListResult(AgentUserListResult result) {

    }

    @Override
    public void addUserResult(BaseResult result) {
        if(result.getCode()==1){
            showMessage("修改成功！");
            finish();
        }else{
            showMessage(result.getMsg());
        }
    }
}
