/*
 * Declares the activity-scoped Dagger subcomponent that fills @Inject members of the app's screens
 * and fragments. An instance comes from ApplicationComponent.plus(ActivityModule), so it can use
 * the application-wide bindings together with the Activity that module holds. Each inject overload
 * is a members-injection method: Dagger generates one implementation per parameter type, and
 * calling it with a screen sets that screen's injected fields and methods. Bindings marked
 * @PerActivity, such as the Activity, are created once per component instance, so every target
 * injected through the same instance shares them.
 */
package com.evvalio.chfdj.dagger;

import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.activity.AboutOusActivity;
import com.evvalio.chfdj.activity.BandPhoneActivity;
import com.evvalio.chfdj.activity.BandWxInputNameActivity;
import com.evvalio.chfdj.activity.ChefInviteActivity;
import com.evvalio.chfdj.activity.ChefInviteDetailRecordActivity;
import com.evvalio.chfdj.activity.ChefInviteRuleActivity;
import com.evvalio.chfdj.activity.ChefSettleFailActivity;
import com.evvalio.chfdj.activity.ChefSettleInActivity;
import com.evvalio.chfdj.activity.ChefSettleOkActivity;
import com.evvalio.chfdj.activity.ChefSettleStep2Activity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.ChesfOrderDetailActivity;
import com.evvalio.chfdj.activity.ChuShiCardActivity;
import com.evvalio.chfdj.activity.ComAddrActivity;
import com.evvalio.chfdj.activity.ConfirmVisitActivity;
import com.evvalio.chfdj.activity.DrawMoneyActivity;
import com.evvalio.chfdj.activity.DrawMoneyOkActivity;
import com.evvalio.chfdj.activity.DrawMoneyWaiteActivity;
import com.evvalio.chfdj.activity.EditChefSettleActivity;
import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.HelpsActivity;
import com.evvalio.chfdj.activity.ImgShowActivity;
import com.evvalio.chfdj.activity.LoginCodeActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.MessageListActivity;
import com.evvalio.chfdj.activity.MyCommentListActivity;
import com.evvalio.chfdj.activity.OrderCompleteActivity;
import com.evvalio.chfdj.activity.ScelloTestActivity;
import com.evvalio.chfdj.activity.SelMapAddrActivity;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.activity.TakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.TuiGaiActivity;
import com.evvalio.chfdj.activity.UnBandWxActivity;
import com.evvalio.chfdj.activity.UserMoneyActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.activity.YYzzActivity;
import com.evvalio.chfdj.activity.agent.AgentAccountListActivity;
import com.evvalio.chfdj.activity.agent.AgentAddAcountActivity;
import com.evvalio.chfdj.activity.agent.AgentChangePwdActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.agent.AgentOrderDetailActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.agent.AgentUserCommentListActivity;
import com.evvalio.chfdj.activity.agent.AgentUserListActivity;
import com.evvalio.chfdj.activity.agent.ChuShiDetailActivity;
import com.evvalio.chfdj.activity.agent.IncomeDetailActivity;
import com.evvalio.chfdj.activity.agent.InviterUserActivity;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity;
import com.evvalio.chfdj.activity.agent.WaiteIncomeActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.fragment.HomeCenterFragment;
import com.evvalio.chfdj.fragment.HomeOrderFragment;
import com.evvalio.chfdj.fragment.HomeTagFragment;
import com.evvalio.chfdj.fragment.agent.HomeAgentOrderFragment;
import com.evvalio.chfdj.fragment.agent.HomeAgentOrderSubFragment;
import com.evvalio.chfdj.fragment.agent.HomeChushiFragment;
import com.evvalio.chfdj.fragment.agent.HomeDataFragment;
import com.evvalio.chfdj.fragment.agent.IncomeDetailFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeLoseFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub1Fragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub2Fragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /*activity*/
    void inject(SelLoginActivity sel);
    void inject(AboutOusActivity aboutOus);
    void inject(BandPhoneActivity bandphone);
    void inject(BandWxInputNameActivity band);
    void inject(ChefInviteActivity inviteAc);
    void inject(ChefInviteDetailRecordActivity inviteAc);
    void inject(ChefInviteRuleActivity inviteAc);
    void inject(ChefSettleFailActivity chefac);
    void inject(ChefSettleInActivity chefac);
    void inject(ChefSettleOkActivity chefac);
    void inject(ChefSettleStep2Activity chefac);
    void inject(ChefSettleStpe1Activity chefac);
    void inject(ChesfOrderDetailActivity chefac);
    void inject(ChuShiCardActivity chefac);
    void inject(ComAddrActivity comAddrActivity);
    void inject(ConfirmVisitActivity ac);
    void inject(DrawMoneyActivity drawac);
    void inject(DrawMoneyOkActivity drawac);
    void inject(DrawMoneyWaiteActivity drawac);
    void inject(EditChefSettleActivity editac);
    void inject(FeedbackActivity feedac);
    void inject(HelpsActivity helpsac);
    void inject(ImgShowActivity activity);
    void inject(LoginCodeActivity activity);
    void inject(MainActivity mainActivity);
    void inject(MessageListActivity messageac);
    void inject(MyCommentListActivity myCommentac);
    void inject(OrderCompleteActivity orderComplteAv);
    void inject(ScelloTestActivity sellotestActivity);
    void inject(SelMapAddrActivity sac);
    void inject(SettingActivity settingAc);
    void inject(TakeMoneyRecordActivity takeAc);
    void inject(TuiGaiActivity tuigaiActivity);
    void inject(UnBandWxActivity bacwxac);
    void inject(UserMoneyActivity userac);
    void inject(WebViewActivity webac);
    void inject(YYzzActivity yzzAc);

    /*agent activity*/
    void inject(AgentAccountListActivity activity);
    /**
     * Agent screens share this component type with the main screens. Nothing here separates their
     * bindings, so any binding that one group can see is visible to the other.
     */
    void inject(AgentAddAcountActivity activity);
    void inject(AgentChangePwdActivity activity);
    void inject(AgentHomeActivity ac);
    void inject(AgentOrderDetailActivity ac);
    void inject(AgentTakeMoneyActivity ac);
    void inject(AgentTakeMoneyRecordActivity ac);
    void inject(AgentUserCommentListActivity ac);
    void inject(AgentUserListActivity ac);
    void inject(ChuShiDetailActivity ac);
    void inject(IncomeDetailActivity ac);
    void inject(InviterUserActivity ac);
    void inject(LoginAgentActivity ac);
    void inject(WaiteIncomeActivity ac);

    /**
     * Parameter names carry no meaning to Dagger; only the parameter type selects the overload and
     * the generated injector.
     */
    void inject(SalesmanActivity activity);


    /*fragment*/
    void inject(HomeCenterFragment fragment);
    /**
     * Fragments are injected through the same component type, so the Activity they can receive is
     * the one in the ActivityModule of whichever component instance is used to inject them.
     */
    void inject(HomeOrderFragment fragment);
    void inject(HomeTagFragment fragment);

    /*agent*/
    void inject(HomeAgentOrderFragment fragment);
    /**
     * Agent fragments follow the same rule: one overload per concrete class, each with its own
     * generated member injection.
     */
    void inject(HomeAgentOrderSubFragment fragment);
    void inject(HomeChushiFragment fragment);
    void inject(HomeDataFragment fragment);
    void inject(IncomeDetailFragment fragment);
    void inject(WaiteIncomeFragment fragment);
    void inject(WaiteIncomeLoseFragment fragment);
    void inject(WaiteIncomeSub1Fragment fragment);
    void inject(WaiteIncomeSub2Fragment fragment);
}
