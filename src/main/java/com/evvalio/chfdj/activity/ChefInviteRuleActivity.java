/*
 * Screen that loads the invite rules through ChefIntverListPresenter and shows them as text.
 * onCreate injects and attaches the presenter, shows the loading state and requests the rule, and
 * the reload callback repeats that request. getInviteRuleResult builds the displayed text from the
 * response. The list callback does nothing, and this screen sends no list request.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.ChefIntverUserListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.presenter.ChefIntverListPresenter;
import com.evvalio.chfdj.pview.ChefInviteUserListView;

import javax.inject.Inject;

public class ChefInviteRuleActivity extends BaseActivity implements ChefInviteUserListView {
    @BindView(R.id.tvMsg)
    TextView tvMsg;

    @Inject
    ChefIntverListPresenter intverListPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_invite_rule);
        // Injection must come before attachView and getChefRule, since intverListPresenter is null
        // until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("活动规则");

        intverListPresenter.attachView(this);
        setPageState(PageState.LOADING);
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                intverListPresenter.getChefRule();
            }
        });
        intverListPresenter.getChefRule();
    }

    @Override
    public void getInviteListResult(ChefIntverUserListResult result) {

    }

    @Override
    public void getInviteRuleResult(SimpleResult result) {
        // Any code other than 1 shows the server message and leaves tvMsg unchanged.
        if (result.getCode() != 1) {
            showMessage(result.getMsg());
            return;
        }
        // Only rate4, shown as a percentage, and end_time come from the response; the rest of the
        // text is fixed in code.
        tvMsg.setText("活动规则内容：\n\n" +
                "为答谢新老客户对示例美食的支持，特推出邀请活动奖励，活动规则如下：\n\n" +
                "1、点击分享给微信好友,邀请好友成功入驻厨师，属于邀请成功（之前自主申请过的厨师用户不算）；\n\n" +
                "2、厨师接单成功后，即可获得平台奖励（奖励金额=厨师服务订单总金额的 " + result.getData().getRate4() + "%；\n\n" +
                "3、邀请成功判定：该厨师是通过您邀请首次登录示例美食且后续入驻成功；或该厨师是通过您的邀请首次提交厨师申请且入驻成功；\n\n" +
                "4. 奖励活动截止至" + result.getData().getEnd_time() + "，活动最终解释权归示例美食所有。");

    }
}
