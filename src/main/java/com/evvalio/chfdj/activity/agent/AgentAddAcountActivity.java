/*
 * Screen that either creates an agent's sub-account or resets an existing account's password,
 * depending on whether the launching intent carries a "type" extra. In create mode the user picks
 * role 1 or 2 by tapping one of two labels, then fills in name, phone and password, and the form
 * goes to the injected presenter's addUserResult. In edit mode name and phone come prefilled from
 * the intent, and only the password is sent together with the account id. The presenter answers
 * through the view's addUserResult, which closes the screen on code 1 and otherwise shows the
 * server message; a successful create also posts an AddAccountEvent on the default EventBus.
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
import com.evvalio.chfdj.event.AddAccountEvent;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.presenter.AgentUserListPresenter;
import com.evvalio.chfdj.pview.AgentUserListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增账号
 */

public class AgentAddAcountActivity extends BaseActivity implements AgentUserListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;       //标题
    @BindView(R.id.tv_type1)
    TextView tv_type1;           //用户类型
    @BindView(R.id.tv_type2)
    TextView tv_type2;           //用户类型
    @BindView(R.id.et_name)
    EditText et_name;            //姓名
    @BindView(R.id.et_phone)
    EditText et_phone;           //电话
    @BindView(R.id.et_pwd)
    EditText et_pwd;             //密码
    @BindView(R.id.tvTag1)
    TextView tvTag1;             //姓名提示
    @BindView(R.id.tvTag2)
    TextView tvTag2;             //电话提示
    @BindView(R.id.tvTag3)
    TextView tvTag3;             //密码提示
    @BindView(R.id.tvStat1)
    TextView tvStat1;            //姓名标记
    @BindView(R.id.tvStat2)
    TextView tvStat2;           //电话标记
    @BindView(R.id.tvStat3)
    TextView tvStat3;            //密码标记

    /**
     * Set during onCreate by the activity component, and attached to this view before any request
     * so that results come back here.
     */
    @Inject
    AgentUserListPresenter listPresenter;

    /**
     * -1 means no role chosen yet; in create mode the role labels set it to 1 or 2, and in edit
     * mode it keeps whatever "type" extra was passed.
     */
    private int userType = -1;//角色类型
    /**
     * Mode flag for onClick and addUserResult: -1 means create. It is only set from the "id"
     * extra, so an edit launch without that extra still behaves as a create.
     */
    private int userId = -1;//用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_acount);
        // Injection has to run before attachView on the next line, because listPresenter is null
        // until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        // Any "type" extra other than -1 switches to edit mode; for example type 2 with id 15
        // gives the password-reset title, prefilled fields, and userId 15.
        userType = getIntent().getIntExtra("type", -1);

        if (userType != -1) {
            tv_page_name.setText("修改密码");
            userId = getIntent().getIntExtra("id", -1);
            String account = getIntent().getStringExtra("account");
            String name = getIntent().getStringExtra("name");
            et_name.setText(name);
            et_phone.setText(account);
            // Edit mode greys the hint labels and hides the markers next to name, phone and
            // password.
            tvTag1.setTextColor(getResources().getColor(R.color.color_999999));
            tvTag2.setTextColor(getResources().getColor(R.color.color_999999));
            tvTag3.setTextColor(getResources().getColor(R.color.color_999999));
            tvStat1.setVisibility(View.INVISIBLE);
            tvStat2.setVisibility(View.INVISIBLE);
            tvStat3.setVisibility(View.INVISIBLE);
        } else {
            tv_page_name.setText("新增账号");
        }
    }


    /**
     * Handles the two role labels and the submit button. Role taps are ignored once userId points
     * to an existing account, so the role cannot change in edit mode.
     */
    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tvAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type1:
                if (userId ==-1) {
                    userType = 1;
                    setUserTypeView();
                }
                break;
            case R.id.tv_type2:
                if (userId ==-1) {
                    userType = 2;
                    setUserTypeView();
                }
                break;
            case R.id.tvAdd://提交
                // Role, name and phone are checked only when creating; in edit mode those fields
                // are prefilled and not sent, so only the password is required.
                if (userId ==-1) {
                    if (userType == -1) {
                        showMessage("请选择角色类型");
                        return;
                    }
                    if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                        showMessage("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                        showMessage("请输入手机号码");
                        return;
                    }

                }
                if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    showMessage("请设置登录密码");
                    return;
                }

                // Every input is trimmed before it is checked or sent, so a password made only of
                // spaces fails the check above, and surrounding spaces never reach the presenter.
                showProgressDialog();
                if (userId ==-1) {
                    // The role is sent as a string, "1" or "2".
                    listPresenter.addUserResult(et_name.getText().toString().trim(),
                            et_pwd.getText().toString().trim(),
                            et_phone.getText().toString().trim(), userType + "");
                }else{
                    listPresenter.chageUserPwdResult(userId, et_pwd.getText().toString().trim());
                }
                break;
        }

    }

    /**
     * Highlights the chosen role label with the main colour and rounded background, and returns
     * the other label to the grey style. With userType -1 neither branch runs, so the labels keep
     * their layout styling.
     */
    private void setUserTypeView() {
        if (userType == 1) {
            tv_type1.setTextColor(getResources().getColor(R.color.main_color));
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_main_all52));
            tv_type2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_search_all5));
        }
        if (userType == 2) {
            tv_type1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_search_all5));
            tv_type2.setTextColor(getResources().getColor(R.color.main_color));
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_main_all52));
        }
    }


    /**
     * Left empty because this screen never requests the user list.
     */
    @Override
    public void getUserListResult(AgentUserListResult result) {

    }

    /**
     * Receives the outcome of both the create request and the password request, with code 1
     * meaning success. userId chooses the success message, and only the create path posts
     * AddAccountEvent so that subscribers can refresh.
     */
    @Override
    public void addUserResult(BaseResult result) {
        if (result.getCode() == 1) {
            if (userId == -1) {
                showMessage("添加成功！");
                EventBus.getDefault().post(new AddAccountEvent());
            } else {
                showMessage("修改成功！");
            }
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
