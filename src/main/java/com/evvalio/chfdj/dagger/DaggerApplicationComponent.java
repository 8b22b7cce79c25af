/*
 * Builds and wires the app's object graph. A root component holds one lazily created APIService
 * and one DataManager built on top of it. A nested per-screen subcomponent hands each activity or
 * fragment a freshly built presenter. Callers build the root through Builder, which insists on an
 * AppModule, then call plus to get an ActivityComponent, then call inject with a screen. Each
 * inject call creates a new HttpEngine, then a new presenter around it, then stores the presenter
 * through a MembersInjector setter. Only the APIService and DataManager are shared, across every
 * screen and every subcomponent made from the same root.
 */
package com.evvalio.chfdj.dagger;

import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.SelLoginActivity_MembersInjector;
import com.evvalio.chfdj.activity.AboutOusActivity;
import com.evvalio.chfdj.activity.BandPhoneActivity;
import com.evvalio.chfdj.activity.BandPhoneActivity_MembersInjector;
import com.evvalio.chfdj.activity.BandWxInputNameActivity;
import com.evvalio.chfdj.activity.BandWxInputNameActivity_MembersInjector;
import com.evvalio.chfdj.activity.ChefInviteActivity;
import com.evvalio.chfdj.activity.ChefInviteActivity_MembersInjector;
import com.evvalio.chfdj.activity.ChefInviteDetailRecordActivity;
import com.evvalio.chfdj.activity.ChefInviteDetailRecordActivity_MembersInjector;
import com.evvalio.chfdj.activity.ChefInviteRuleActivity;
import com.evvalio.chfdj.activity.ChefInviteRuleActivity_MembersInjector;
import com.evvalio.chfdj.activity.ChefSettleFailActivity;
import com.evvalio.chfdj.activity.ChefSettleInActivity;
import com.evvalio.chfdj.activity.ChefSettleOkActivity;
import com.evvalio.chfdj.activity.ChefSettleStep2Activity;
import com.evvalio.chfdj.activity.ChefSettleStep2Activity_MembersInjector;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity_MembersInjector;
import com.evvalio.chfdj.activity.ChesfOrderDetailActivity;
import com.evvalio.chfdj.activity.ChesfOrderDetailActivity_MembersInjector;
import com.evvalio.chfdj.activity.ChuShiCardActivity;
import com.evvalio.chfdj.activity.ChuShiCardActivity_MembersInjector;
import com.evvalio.chfdj.activity.ComAddrActivity;
import com.evvalio.chfdj.activity.ComAddrActivity_MembersInjector;
import com.evvalio.chfdj.activity.ConfirmVisitActivity;
import com.evvalio.chfdj.activity.ConfirmVisitActivity_MembersInjector;
import com.evvalio.chfdj.activity.DrawMoneyActivity;
import com.evvalio.chfdj.activity.DrawMoneyActivity_MembersInjector;
import com.evvalio.chfdj.activity.DrawMoneyOkActivity;
import com.evvalio.chfdj.activity.DrawMoneyWaiteActivity;
import com.evvalio.chfdj.activity.EditChefSettleActivity;
import com.evvalio.chfdj.activity.EditChefSettleActivity_MembersInjector;
import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.FeedbackActivity_MembersInjector;
import com.evvalio.chfdj.activity.HelpsActivity;
import com.evvalio.chfdj.activity.HelpsActivity_MembersInjector;
import com.evvalio.chfdj.activity.ImgShowActivity;
import com.evvalio.chfdj.activity.LoginCodeActivity;
import com.evvalio.chfdj.activity.LoginCodeActivity_MembersInjector;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.MainActivity_MembersInjector;
import com.evvalio.chfdj.activity.MessageListActivity;
import com.evvalio.chfdj.activity.MessageListActivity_MembersInjector;
import com.evvalio.chfdj.activity.MyCommentListActivity;
import com.evvalio.chfdj.activity.MyCommentListActivity_MembersInjector;
import com.evvalio.chfdj.activity.OrderCompleteActivity;
import com.evvalio.chfdj.activity.OrderCompleteActivity_MembersInjector;
import com.evvalio.chfdj.activity.ScelloTestActivity;
import com.evvalio.chfdj.activity.SelMapAddrActivity;
import com.evvalio.chfdj.activity.SelMapAddrActivity_MembersInjector;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.activity.SettingActivity_MembersInjector;
import com.evvalio.chfdj.activity.TakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.TakeMoneyRecordActivity_MembersInjector;
import com.evvalio.chfdj.activity.TuiGaiActivity;
import com.evvalio.chfdj.activity.TuiGaiActivity_MembersInjector;
import com.evvalio.chfdj.activity.UnBandWxActivity;
import com.evvalio.chfdj.activity.UnBandWxActivity_MembersInjector;
import com.evvalio.chfdj.activity.UserMoneyActivity;
import com.evvalio.chfdj.activity.UserMoneyActivity_MembersInjector;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.activity.YYzzActivity;
import com.evvalio.chfdj.activity.agent.AgentAccountListActivity;
import com.evvalio.chfdj.activity.agent.AgentAccountListActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentAddAcountActivity;
import com.evvalio.chfdj.activity.agent.AgentAddAcountActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentChangePwdActivity;
import com.evvalio.chfdj.activity.agent.AgentChangePwdActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentOrderDetailActivity;
import com.evvalio.chfdj.activity.agent.AgentOrderDetailActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyRecordActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentUserCommentListActivity;
import com.evvalio.chfdj.activity.agent.AgentUserCommentListActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.AgentUserListActivity;
import com.evvalio.chfdj.activity.agent.AgentUserListActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.ChuShiDetailActivity;
import com.evvalio.chfdj.activity.agent.ChuShiDetailActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.IncomeDetailActivity;
import com.evvalio.chfdj.activity.agent.InviterUserActivity;
import com.evvalio.chfdj.activity.agent.InviterUserActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity_MembersInjector;
import com.evvalio.chfdj.activity.agent.WaiteIncomeActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity_MembersInjector;
import com.evvalio.chfdj.base.DataManager;
import com.evvalio.chfdj.base.DataManager_Factory;
import com.evvalio.chfdj.fragment.HomeCenterFragment;
import com.evvalio.chfdj.fragment.HomeCenterFragment_MembersInjector;
import com.evvalio.chfdj.fragment.HomeOrderFragment;
import com.evvalio.chfdj.fragment.HomeOrderFragment_MembersInjector;
import com.evvalio.chfdj.fragment.HomeTagFragment;
import com.evvalio.chfdj.fragment.HomeTagFragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.HomeAgentOrderFragment;
import com.evvalio.chfdj.fragment.agent.HomeAgentOrderSubFragment;
import com.evvalio.chfdj.fragment.agent.HomeAgentOrderSubFragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.HomeChushiFragment;
import com.evvalio.chfdj.fragment.agent.HomeChushiFragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.HomeDataFragment;
import com.evvalio.chfdj.fragment.agent.HomeDataFragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.IncomeDetailFragment;
import com.evvalio.chfdj.fragment.agent.IncomeDetailFragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeLoseFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeLoseFragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub1Fragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub1Fragment_MembersInjector;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub2Fragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub2Fragment_MembersInjector;
import com.evvalio.chfdj.http.APIService;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.presenter.AgentAcountListPresenter;
import com.evvalio.chfdj.presenter.AgentBankInfoPresenter;
import com.evvalio.chfdj.presenter.AgentChefCardInfoPresenter;
import com.evvalio.chfdj.presenter.AgentCommentListPresenter;
import com.evvalio.chfdj.presenter.AgentIntverListPresenter;
import com.evvalio.chfdj.presenter.AgentMoneyRecordPresenter;
import com.evvalio.chfdj.presenter.AgentOrderDetailPresenter;
import com.evvalio.chfdj.presenter.AgentOrderListPresenter;
import com.evvalio.chfdj.presenter.AgentUserInfoPresenter;
import com.evvalio.chfdj.presenter.AgentUserListPresenter;
import com.evvalio.chfdj.presenter.BindWxNamePresenter;
import com.evvalio.chfdj.presenter.ChefCardInfoPresenter;
import com.evvalio.chfdj.presenter.ChefIntverListPresenter;
import com.evvalio.chfdj.presenter.ChushiListPresenter;
import com.evvalio.chfdj.presenter.ComAddrListPresenter;
import com.evvalio.chfdj.presenter.FeedbackPresenter;
import com.evvalio.chfdj.presenter.HelpListPresenter;
import com.evvalio.chfdj.presenter.HomeCenterPresenter;
import com.evvalio.chfdj.presenter.IncomeDetailPresenter;
import com.evvalio.chfdj.presenter.IncomeLosePresenter;
import com.evvalio.chfdj.presenter.IncomeSub1Presenter;
import com.evvalio.chfdj.presenter.IncomeSub2Presenter;
import com.evvalio.chfdj.presenter.LgTakeCahePresenter;
import com.evvalio.chfdj.presenter.LgYueListPresenter;
import com.evvalio.chfdj.presenter.LngLatToAddrPresenter;
import com.evvalio.chfdj.presenter.LoginAgentPresenter;
import com.evvalio.chfdj.presenter.LoginPresenter;
import com.evvalio.chfdj.presenter.MainPresenter;
import com.evvalio.chfdj.presenter.MessageListPresenter;
import com.evvalio.chfdj.presenter.MyCommentListPresenter;
import com.evvalio.chfdj.presenter.OrderCompletePresenter;
import com.evvalio.chfdj.presenter.OrderConfirmVisitPresenter;
import com.evvalio.chfdj.presenter.OrderDetailPresenter;
import com.evvalio.chfdj.presenter.OrderListPresenter;
import com.evvalio.chfdj.presenter.OutOffPresenter;
import com.evvalio.chfdj.presenter.SettleDetailPresenter;
import com.evvalio.chfdj.presenter.TuiGaiPresenter;
import com.evvalio.chfdj.presenter.UnBindWxPresenter;
import com.evvalio.chfdj.presenter.WxLoginPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph. One instance owns the two memoized providers, so every ActivityComponent made
 * from it by plus sees the same APIService and DataManager. A second root built through another
 * Builder gets its own, separate pair.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck, so the module's provide method runs at most once per component, on the
   * first get. Later calls to get return that same APIService, and the memoization is safe when
   * gets come from several threads.
   */
  private Provider<APIService> provideAPIServiceProvider;

  /**
   * Also memoized, and its factory reads the APIService provider above, so the single DataManager
   * always wraps the single APIService. Every HttpEngine built in the subcomponent reads this
   * field, which makes it the one shared point between all presenters.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Reached only through Builder.build, which has already checked that an AppModule is present.
   * That is why initialize can read builder.appModule without a null check of its own.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the root. The returned Builder must be given an AppModule before
   * build is called, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only assigns the two provider fields and creates no APIService or DataManager here. The
   * wrapped factories run when get is first called, which happens the first time any screen is
   * injected with a presenter.
   */
  private void initialize(final Builder builder) {

    // Must be assigned before the next statement. DataManager_Factory.create captures the provider
    // reference it receives, so swapping the two assignments would hand it a null provider, and
    // the first DataManager request would fail.
    this.provideAPIServiceProvider =
        DoubleCheck.provider(AppModule_ProvideAPIServiceFactory.create(builder.appModule));

    // Traced chain: the first HttpEngine requested calls get here, which calls get on the
    // APIService provider, which calls into the AppModule once. A second HttpEngine gets the
    // already built DataManager back with no further module or APIService call.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(provideAPIServiceProvider));
  }

  /**
   * Returns a new subcomponent on each call. Two calls give two ActivityComponent objects that
   * share no presenters, since none are cached anywhere, but both reach this root's single
   * APIService and DataManager.
   */
  @Override
  public ActivityComponent plus(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  /**
   * Collects the one module the root needs and holds no other state. Each build call creates a new
   * root with fresh singletons, so building twice from one Builder yields two roots that do not
   * share an APIService.
   */
  public static final class Builder {
    private AppModule appModule;

    /**
     * Private, so the static builder method is the only way to obtain an instance.
     */
    private Builder() {}

    /**
     * Fails at once with an IllegalStateException naming AppModule when appModule was never
     * called. The failure then surfaces at startup instead of later, on the first provider get.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, which throws
     * NullPointerException. Build's own check therefore only covers the case where this method was
     * never called. A second call replaces the earlier module, and returning this lets the calls
     * chain.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so its methods can read the enclosing root's dataManagerProvider
   * directly. It keeps no fields of its own, so nothing it hands out is cached: every HttpEngine
   * and presenter is built anew on request.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule module) {}

    /**
     * Builds a new HttpEngine on every call around the root's single DataManager. Presenters
     * therefore never share an engine, but all engines reach the same DataManager and, through it,
     * the same APIService.
     */
    private HttpEngine getHttpEngine() {
      return new HttpEngine(dataManagerProvider.get());
    }

    /**
     * Each presenter getter follows the same shape: one new HttpEngine, then one new presenter
     * around it, with no caching. Calling a getter twice yields two independent presenters; here
     * ChuShiCardActivity is the only screen fed by this one.
     */
    private ChefCardInfoPresenter getChefCardInfoPresenter() {
      return new ChefCardInfoPresenter(getHttpEngine());
    }

    /**
     * Only MessageListActivity receives this presenter.
     */
    private MessageListPresenter getMessageListPresenter() {
      return new MessageListPresenter(getHttpEngine());
    }

    /**
     * Serves three screens: AgentChangePwdActivity, AgentAddAcountActivity and
     * AgentUserListActivity. Each injection still builds its own instance, so a presenter object
     * set on one screen is never the one another screen holds.
     */
    private AgentUserListPresenter getAgentUserListPresenter() {
      return new AgentUserListPresenter(getHttpEngine());
    }

    /**
     * Serves ChefInviteDetailRecordActivity, ChefInviteRuleActivity and ChefInviteActivity. Each
     * receives a separate instance with its own engine.
     */
    private ChefIntverListPresenter getChefIntverListPresenter() {
      return new ChefIntverListPresenter(getHttpEngine());
    }

    /**
     * Only AgentUserCommentListActivity receives this presenter.
     */
    private AgentCommentListPresenter getAgentCommentListPresenter() {
      return new AgentCommentListPresenter(getHttpEngine());
    }

    /**
     * Shared by type, not by instance, between SalesmanActivity and InviterUserActivity.
     */
    private AgentIntverListPresenter getAgentIntverListPresenter() {
      return new AgentIntverListPresenter(getHttpEngine());
    }

    /**
     * Used only by AgentOrderDetailActivity.
     */
    private AgentOrderDetailPresenter getAgentOrderDetailPresenter() {
      return new AgentOrderDetailPresenter(getHttpEngine());
    }

    /**
     * Used only by HomeAgentOrderSubFragment; the parent HomeAgentOrderFragment takes nothing from
     * the graph.
     */
    private AgentOrderListPresenter getAgentOrderListPresenter() {
      return new AgentOrderListPresenter(getHttpEngine());
    }

    /**
     * Feeds ChuShiDetailActivity. This is a different presenter type from the
     * ChefCardInfoPresenter that ChuShiCardActivity gets.
     */
    private AgentChefCardInfoPresenter getAgentChefCardInfoPresenter() {
      return new AgentChefCardInfoPresenter(getHttpEngine());
    }

    /**
     * Used only by AgentAccountListActivity.
     */
    private AgentAcountListPresenter getAgentAcountListPresenter() {
      return new AgentAcountListPresenter(getHttpEngine());
    }

    /**
     * Starts the income getters: IncomeDetailFragment, WaiteIncomeSub2Fragment,
     * WaiteIncomeSub1Fragment and WaiteIncomeLoseFragment each get one presenter type of their
     * own, one getter apiece.
     */
    private IncomeDetailPresenter getIncomeDetailPresenter() {
      return new IncomeDetailPresenter(getHttpEngine());
    }

    private IncomeSub2Presenter getIncomeSub2Presenter() {
      return new IncomeSub2Presenter(getHttpEngine());
    }

    private IncomeSub1Presenter getIncomeSub1Presenter() {
      return new IncomeSub1Presenter(getHttpEngine());
    }

    private IncomeLosePresenter getIncomeLosePresenter() {
      return new IncomeLosePresenter(getHttpEngine());
    }

    /**
     * Used only by AgentTakeMoneyRecordActivity.
     */
    private AgentMoneyRecordPresenter getAgentMoneyRecordPresenter() {
      return new AgentMoneyRecordPresenter(getHttpEngine());
    }

    /**
     * Used only by AgentTakeMoneyActivity, through injectBankInfoPresenter.
     */
    private AgentBankInfoPresenter getAgentBankInfoPresenter() {
      return new AgentBankInfoPresenter(getHttpEngine());
    }

    /**
     * Used only by HomeChushiFragment.
     */
    private ChushiListPresenter getChushiListPresenter() {
      return new ChushiListPresenter(getHttpEngine());
    }

    /**
     * Used only by HomeDataFragment.
     */
    private AgentUserInfoPresenter getAgentUserInfoPresenter() {
      return new AgentUserInfoPresenter(getHttpEngine());
    }

    /**
     * Used by both AgentHomeActivity and MainActivity, so the two home screens run the same
     * presenter type. Each gets its own instance and engine.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(getHttpEngine());
    }

    /**
     * Used only by LoginAgentActivity. It is a separate type from the LoginPresenter that
     * LoginCodeActivity receives.
     */
    private LoginAgentPresenter getLoginAgentPresenter() {
      return new LoginAgentPresenter(getHttpEngine());
    }

    /**
     * Used only by TuiGaiActivity.
     */
    private TuiGaiPresenter getTuiGaiPresenter() {
      return new TuiGaiPresenter(getHttpEngine());
    }

    /**
     * Used only by BandWxInputNameActivity.
     */
    private BindWxNamePresenter getBindWxNamePresenter() {
      return new BindWxNamePresenter(getHttpEngine());
    }

    /**
     * SelLoginActivity and BandPhoneActivity both receive a WxLoginPresenter from here, each a
     * separate object.
     */
    private WxLoginPresenter getWxLoginPresenter() {
      return new WxLoginPresenter(getHttpEngine());
    }

    /**
     * Used only by LoginCodeActivity.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(getHttpEngine());
    }

    /**
     * The three settle screens, ChefSettleStpe1Activity, ChefSettleStep2Activity and
     * EditChefSettleActivity, each get a separate SettleDetailPresenter from this getter.
     */
    private SettleDetailPresenter getSettleDetailPresenter() {
      return new SettleDetailPresenter(getHttpEngine());
    }

    /**
     * Backs both UserMoneyActivity and TakeMoneyRecordActivity.
     */
    private LgYueListPresenter getLgYueListPresenter() {
      return new LgYueListPresenter(getHttpEngine());
    }

    /**
     * Used only by DrawMoneyActivity.
     */
    private LgTakeCahePresenter getLgTakeCahePresenter() {
      return new LgTakeCahePresenter(getHttpEngine());
    }

    /**
     * Used only by UnBandWxActivity.
     */
    private UnBindWxPresenter getUnBindWxPresenter() {
      return new UnBindWxPresenter(getHttpEngine());
    }

    /**
     * Used only by MyCommentListActivity.
     */
    private MyCommentListPresenter getMyCommentListPresenter() {
      return new MyCommentListPresenter(getHttpEngine());
    }

    /**
     * Used only by OrderCompleteActivity.
     */
    private OrderCompletePresenter getOrderCompletePresenter() {
      return new OrderCompletePresenter(getHttpEngine());
    }

    /**
     * Used only by ConfirmVisitActivity.
     */
    private OrderConfirmVisitPresenter getOrderConfirmVisitPresenter() {
      return new OrderConfirmVisitPresenter(getHttpEngine());
    }

    /**
     * Used only by ChesfOrderDetailActivity.
     */
    private OrderDetailPresenter getOrderDetailPresenter() {
      return new OrderDetailPresenter(getHttpEngine());
    }

    /**
     * Used only by FeedbackActivity.
     */
    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(getHttpEngine());
    }

    /**
     * Used only by ComAddrActivity.
     */
    private ComAddrListPresenter getComAddrListPresenter() {
      return new ComAddrListPresenter(getHttpEngine());
    }

    /**
     * Used only by SelMapAddrActivity, whose field is set through injectAddrPresenter.
     */
    private LngLatToAddrPresenter getLngLatToAddrPresenter() {
      return new LngLatToAddrPresenter(getHttpEngine());
    }

    /**
     * Used only by HelpsActivity.
     */
    private HelpListPresenter getHelpListPresenter() {
      return new HelpListPresenter(getHttpEngine());
    }

    /**
     * Used only by SettingActivity.
     */
    private OutOffPresenter getOutOffPresenter() {
      return new OutOffPresenter(getHttpEngine());
    }

    /**
     * Used only by HomeCenterFragment.
     */
    private HomeCenterPresenter getHomeCenterPresenter() {
      return new HomeCenterPresenter(getHttpEngine());
    }

    /**
     * Feeds both HomeOrderFragment and HomeTagFragment. A screen hosting both fragments therefore
     * ends up with two separate OrderListPresenter objects and two HttpEngine objects, still over
     * one DataManager.
     */
    private OrderListPresenter getOrderListPresenter() {
      return new OrderListPresenter(getHttpEngine());
    }

    /**
     * Each inject helper calls one static MembersInjector setter with a freshly built presenter.
     * It then returns the same instance it was given, so the call can be chained, although the
     * public inject overrides ignore that return value.
     */
    private ChuShiCardActivity injectChuShiCardActivity(ChuShiCardActivity instance) {
      ChuShiCardActivity_MembersInjector.injectInfoPresenter(instance, getChefCardInfoPresenter());
      return instance;
    }

    /**
     * Fills MessageListActivity's list presenter; nothing else on the activity is touched.
     */
    private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
      MessageListActivity_MembersInjector.injectListPresenter(
          instance, getMessageListPresenter());
      return instance;
    }

    /**
     * Fills the field set by injectChangePwdPresenter with an AgentUserListPresenter. That is the
     * same presenter type used for the add-account and user-list screens.
     */
    private AgentChangePwdActivity injectAgentChangePwdActivity(AgentChangePwdActivity instance) {
      AgentChangePwdActivity_MembersInjector.injectChangePwdPresenter(
          instance, getAgentUserListPresenter());
      return instance;
    }

    /**
     * Gets the same presenter type as the invite rule and invite screens, but a separate instance.
     */
    private ChefInviteDetailRecordActivity injectChefInviteDetailRecordActivity(
        ChefInviteDetailRecordActivity instance) {
      ChefInviteDetailRecordActivity_MembersInjector.injectListPresenter(
          instance, getChefIntverListPresenter());
      return instance;
    }

    /**
     * ChefInviteRuleActivity's field is set from the same presenter type as the invite and record
     * screens.
     */
    private ChefInviteRuleActivity injectChefInviteRuleActivity(ChefInviteRuleActivity instance) {
      ChefInviteRuleActivity_MembersInjector.injectIntverListPresenter(
          instance, getChefIntverListPresenter());
      return instance;
    }

    /**
     * Third user of the invite-list presenter type, through injectIntverListPresenter.
     */
    private ChefInviteActivity injectChefInviteActivity(ChefInviteActivity instance) {
      ChefInviteActivity_MembersInjector.injectIntverListPresenter(
          instance, getChefIntverListPresenter());
      return instance;
    }

    /**
     * Fills the list presenter of AgentUserCommentListActivity with a comment-list presenter.
     */
    private AgentUserCommentListActivity injectAgentUserCommentListActivity(
        AgentUserCommentListActivity instance) {
      AgentUserCommentListActivity_MembersInjector.injectListPresenter(
          instance, getAgentCommentListPresenter());
      return instance;
    }

    /**
     * SalesmanActivity draws on the agent invite-list presenter, the same type InviterUserActivity
     * receives, even though it sits in a separate package.
     */
    private SalesmanActivity injectSalesmanActivity(SalesmanActivity instance) {
      SalesmanActivity_MembersInjector.injectIntverListPresenter(
          instance, getAgentIntverListPresenter());
      return instance;
    }

    /**
     * Fills the detail presenter of AgentOrderDetailActivity.
     */
    private AgentOrderDetailActivity injectAgentOrderDetailActivity(
        AgentOrderDetailActivity instance) {
      AgentOrderDetailActivity_MembersInjector.injectDetailPresenter(
          instance, getAgentOrderDetailPresenter());
      return instance;
    }

    /**
     * Only the sub fragment gets the agent order list presenter; the inject override for
     * HomeAgentOrderFragment does nothing.
     */
    private HomeAgentOrderSubFragment injectHomeAgentOrderSubFragment(
        HomeAgentOrderSubFragment instance) {
      HomeAgentOrderSubFragment_MembersInjector.injectListPresenter(
          instance, getAgentOrderListPresenter());
      return instance;
    }

    /**
     * Fills ChuShiDetailActivity's info presenter with the agent variant of the chef card
     * presenter.
     */
    private ChuShiDetailActivity injectChuShiDetailActivity(ChuShiDetailActivity instance) {
      ChuShiDetailActivity_MembersInjector.injectInfoPresenter(
          instance, getAgentChefCardInfoPresenter());
      return instance;
    }

    /**
     * AgentAddAcountActivity's list presenter is an AgentUserListPresenter, not the account-list
     * presenter that AgentAccountListActivity gets.
     */
    private AgentAddAcountActivity injectAgentAddAcountActivity(AgentAddAcountActivity instance) {
      AgentAddAcountActivity_MembersInjector.injectListPresenter(
          instance, getAgentUserListPresenter());
      return instance;
    }

    /**
     * The only screen given an AgentAcountListPresenter.
     */
    private AgentAccountListActivity injectAgentAccountListActivity(
        AgentAccountListActivity instance) {
      AgentAccountListActivity_MembersInjector.injectListPresenter(
          instance, getAgentAcountListPresenter());
      return instance;
    }

    /**
     * Third screen that receives an AgentUserListPresenter.
     */
    private AgentUserListActivity injectAgentUserListActivity(AgentUserListActivity instance) {
      AgentUserListActivity_MembersInjector.injectListPresenter(
          instance, getAgentUserListPresenter());
      return instance;
    }

    /**
     * Fills IncomeDetailFragment; the IncomeDetailActivity override takes nothing from the graph.
     */
    private IncomeDetailFragment injectIncomeDetailFragment(IncomeDetailFragment instance) {
      IncomeDetailFragment_MembersInjector.injectListPresenter(
          instance, getIncomeDetailPresenter());
      return instance;
    }

    /**
     * Each WaiteIncome sub fragment gets its own presenter type, while their WaiteIncomeFragment
     * and WaiteIncomeActivity take none.
     */
    private WaiteIncomeSub2Fragment injectWaiteIncomeSub2Fragment(WaiteIncomeSub2Fragment instance) {
      WaiteIncomeSub2Fragment_MembersInjector.injectListPresenter(
          instance, getIncomeSub2Presenter());
      return instance;
    }

    /**
     * Sibling of the Sub2 helper above, fed by IncomeSub1Presenter.
     */
    private WaiteIncomeSub1Fragment injectWaiteIncomeSub1Fragment(WaiteIncomeSub1Fragment instance) {
      WaiteIncomeSub1Fragment_MembersInjector.injectListPresenter(
          instance, getIncomeSub1Presenter());
      return instance;
    }

    /**
     * Sibling of the two sub helpers, fed by IncomeLosePresenter.
     */
    private WaiteIncomeLoseFragment injectWaiteIncomeLoseFragment(
        WaiteIncomeLoseFragment instance) {
      WaiteIncomeLoseFragment_MembersInjector.injectListPresenter(
          instance, getIncomeLosePresenter());
      return instance;
    }

    /**
     * Fills the record list of AgentTakeMoneyRecordActivity.
     */
    private AgentTakeMoneyRecordActivity injectAgentTakeMoneyRecordActivity(
        AgentTakeMoneyRecordActivity instance) {
      AgentTakeMoneyRecordActivity_MembersInjector.injectListPresenter(
          instance, getAgentMoneyRecordPresenter());
      return instance;
    }

    /**
     * Fills the bank info presenter of AgentTakeMoneyActivity.
     */
    private AgentTakeMoneyActivity injectAgentTakeMoneyActivity(
        AgentTakeMoneyActivity instance) {
      AgentTakeMoneyActivity_MembersInjector.injectBankInfoPresenter(
          instance, getAgentBankInfoPresenter());
      return instance;
    }

    /**
     * Second screen given an AgentIntverListPresenter.
     */
    private InviterUserActivity injectInviterUserActivity(InviterUserActivity instance) {
      InviterUserActivity_MembersInjector.injectIntverListPresenter(
          instance, getAgentIntverListPresenter());
      return instance;
    }

    /**
     * Fills HomeChushiFragment's list presenter.
     */
    private HomeChushiFragment injectHomeChushiFragment(HomeChushiFragment instance) {
      HomeChushiFragment_MembersInjector.injectListPresenter(instance, getChushiListPresenter());
      return instance;
    }

    /**
     * Fills HomeDataFragment's info presenter with an AgentUserInfoPresenter.
     */
    private HomeDataFragment injectHomeDataFragment(HomeDataFragment instance) {
      HomeDataFragment_MembersInjector.injectInfoPresenter(
          instance, getAgentUserInfoPresenter());
      return instance;
    }

    /**
     * Receives the same presenter type as MainActivity, through its own MembersInjector.
     */
    private AgentHomeActivity injectAgentHomeActivity(AgentHomeActivity instance) {
      AgentHomeActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
      return instance;
    }

    /**
     * Fills LoginAgentActivity's login presenter with the agent login type.
     */
    private LoginAgentActivity injectLoginAgentActivity(LoginAgentActivity instance) {
      LoginAgentActivity_MembersInjector.injectLoginPresenter(
          instance, getLoginAgentPresenter());
      return instance;
    }

    /**
     * Fills TuiGaiActivity's only injected field.
     */
    private TuiGaiActivity injectTuiGaiActivity(TuiGaiActivity instance) {
      TuiGaiActivity_MembersInjector.injectTuiGaiPresenter(instance, getTuiGaiPresenter());
      return instance;
    }

    /**
     * Fills BandWxInputNameActivity's bind presenter.
     */
    private BandWxInputNameActivity injectBandWxInputNameActivity(
        BandWxInputNameActivity instance) {
      BandWxInputNameActivity_MembersInjector.injectBindWxNamePresenter(
          instance, getBindWxNamePresenter());
      return instance;
    }

    /**
     * Gets a WxLoginPresenter, the same type SelLoginActivity receives.
     */
    private BandPhoneActivity injectBandPhoneActivity(BandPhoneActivity instance) {
      BandPhoneActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter());
      return instance;
    }

    /**
     * SelLoginActivity lives in the root package but is wired the same way as the screens under
     * activity.
     */
    private SelLoginActivity injectSelLoginActivity(SelLoginActivity instance) {
      SelLoginActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter());
      return instance;
    }

    /**
     * Fills LoginCodeActivity with the plain LoginPresenter.
     */
    private LoginCodeActivity injectLoginCodeActivity(LoginCodeActivity instance) {
      LoginCodeActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }

    /**
     * Fills MainActivity's main presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
      return instance;
    }

    /**
     * First of three settle screens fed by SettleDetailPresenter.
     */
    private ChefSettleStpe1Activity injectChefSettleStpe1Activity(
        ChefSettleStpe1Activity instance) {
      ChefSettleStpe1Activity_MembersInjector.injectSettleDetailPresenter(
          instance, getSettleDetailPresenter());
      return instance;
    }

    /**
     * Second settle screen; its presenter is not the one the first step holds.
     */
    private ChefSettleStep2Activity injectChefSettleStep2Activity(
        ChefSettleStep2Activity instance) {
      ChefSettleStep2Activity_MembersInjector.injectSettleDetailPresenter(
          instance, getSettleDetailPresenter());
      return instance;
    }

    /**
     * Edit screen for settle data, also given a fresh SettleDetailPresenter.
     */
    private EditChefSettleActivity injectEditChefSettleActivity(
        EditChefSettleActivity instance) {
      EditChefSettleActivity_MembersInjector.injectSettleDetailPresenter(
          instance, getSettleDetailPresenter());
      return instance;
    }

    /**
     * Fills UserMoneyActivity's list presenter with an LgYueListPresenter.
     */
    private UserMoneyActivity injectUserMoneyActivity(UserMoneyActivity instance) {
      UserMoneyActivity_MembersInjector.injectListPresenter(instance, getLgYueListPresenter());
      return instance;
    }

    /**
     * Same presenter type as UserMoneyActivity, separate instance.
     */
    private TakeMoneyRecordActivity injectTakeMoneyRecordActivity(
        TakeMoneyRecordActivity instance) {
      TakeMoneyRecordActivity_MembersInjector.injectListPresenter(
          instance, getLgYueListPresenter());
      return instance;
    }

    /**
     * Fills DrawMoneyActivity through injectTakeCahePresenter.
     */
    private DrawMoneyActivity injectDrawMoneyActivity(DrawMoneyActivity instance) {
      DrawMoneyActivity_MembersInjector.injectTakeCahePresenter(
          instance, getLgTakeCahePresenter());
      return instance;
    }

    /**
     * Fills UnBandWxActivity's unbind presenter.
     */
    private UnBandWxActivity injectUnBandWxActivity(UnBandWxActivity instance) {
      UnBandWxActivity_MembersInjector.injectUnBindWxPresenter(instance, getUnBindWxPresenter());
      return instance;
    }

    /**
     * Fills MyCommentListActivity's list presenter.
     */
    private MyCommentListActivity injectMyCommentListActivity(MyCommentListActivity instance) {
      MyCommentListActivity_MembersInjector.injectListPresenter(
          instance, getMyCommentListPresenter());
      return instance;
    }

    /**
     * Fills OrderCompleteActivity's complete presenter.
     */
    private OrderCompleteActivity injectOrderCompleteActivity(OrderCompleteActivity instance) {
      OrderCompleteActivity_MembersInjector.injectCompletePresenter(
          instance, getOrderCompletePresenter());
      return instance;
    }

    /**
     * Fills ConfirmVisitActivity's confirm-visit presenter.
     */
    private ConfirmVisitActivity injectConfirmVisitActivity(ConfirmVisitActivity instance) {
      ConfirmVisitActivity_MembersInjector.injectConfirmVisitPresenter(
          instance, getOrderConfirmVisitPresenter());
      return instance;
    }

    /**
     * Fills ChesfOrderDetailActivity's order detail presenter.
     */
    private ChesfOrderDetailActivity injectChesfOrderDetailActivity(
        ChesfOrderDetailActivity instance) {
      ChesfOrderDetailActivity_MembersInjector.injectOrderDetailPresenter(
          instance, getOrderDetailPresenter());
      return instance;
    }

    /**
     * Fills FeedbackActivity's feedback presenter.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter());
      return instance;
    }

    /**
     * Fills ComAddrActivity's address list presenter.
     */
    private ComAddrActivity injectComAddrActivity(ComAddrActivity instance) {
      ComAddrActivity_MembersInjector.injectComAddrListPresenter(
          instance, getComAddrListPresenter());
      return instance;
    }

    /**
     * Fills SelMapAddrActivity with the LngLatToAddrPresenter.
     */
    private SelMapAddrActivity injectSelMapAddrActivity(SelMapAddrActivity instance) {
      SelMapAddrActivity_MembersInjector.injectAddrPresenter(
          instance, getLngLatToAddrPresenter());
      return instance;
    }

    /**
     * Fills HelpsActivity's list presenter.
     */
    private HelpsActivity injectHelpsActivity(HelpsActivity instance) {
      HelpsActivity_MembersInjector.injectListPresenter(instance, getHelpListPresenter());
      return instance;
    }

    /**
     * Fills SettingActivity's OutOff presenter.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      SettingActivity_MembersInjector.injectOutOffPresenter(instance, getOutOffPresenter());
      return instance;
    }

    /**
     * Fills HomeCenterFragment's center presenter.
     */
    private HomeCenterFragment injectHomeCenterFragment(HomeCenterFragment instance) {
      HomeCenterFragment_MembersInjector.injectCenterPresenter(
          instance, getHomeCenterPresenter());
      return instance;
    }

    /**
     * HomeOrderFragment and HomeTagFragment below take the same presenter type from separate
     * getter calls.
     */
    private HomeOrderFragment injectHomeOrderFragment(HomeOrderFragment instance) {
      HomeOrderFragment_MembersInjector.injectListPresenter(instance, getOrderListPresenter());
      return instance;
    }

    /**
     * Second fragment fed by OrderListPresenter.
     */
    private HomeTagFragment injectHomeTagFragment(HomeTagFragment instance) {
      HomeTagFragment_MembersInjector.injectListPresenter(instance, getOrderListPresenter());
      return instance;
    }

    /**
     * Public entry points required by ActivityComponent, one overload per screen type. Java picks
     * the overload from the argument's static type, so a screen must pass itself typed as its own
     * class, for example this inside MainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(LoginCodeActivity activity) {
      injectLoginCodeActivity(activity);
    }

    @Override
    public void inject(MessageListActivity activity) {
      injectMessageListActivity(activity);
    }

    @Override
    public void inject(AgentAccountListActivity activity) {
      injectAgentAccountListActivity(activity);
    }

    @Override
    public void inject(LoginAgentActivity activity) {
      injectLoginAgentActivity(activity);
    }

    @Override
    public void inject(AgentUserListActivity activity) {
      injectAgentUserListActivity(activity);
    }

    @Override
    public void inject(ChuShiDetailActivity activity) {
      injectChuShiDetailActivity(activity);
    }

    @Override
    public void inject(AgentHomeActivity activity) {
      injectAgentHomeActivity(activity);
    }

    @Override
    public void inject(AgentUserCommentListActivity activity) {
      injectAgentUserCommentListActivity(activity);
    }

    /**
     * Fragment and activity overloads sit side by side in one interface; the parameter name is the
     * only difference in shape.
     */
    @Override
    public void inject(HomeTagFragment fragment) {
      injectHomeTagFragment(fragment);
    }

    @Override
    public void inject(AgentTakeMoneyActivity activity) {
      injectAgentTakeMoneyActivity(activity);
    }

    @Override
    public void inject(AgentAddAcountActivity activity) {
      injectAgentAddAcountActivity(activity);
    }

    @Override
    public void inject(DrawMoneyActivity activity) {
      injectDrawMoneyActivity(activity);
    }

    @Override
    public void inject(HomeDataFragment fragment) {
      injectHomeDataFragment(fragment);
    }

    @Override
    public void inject(WaiteIncomeSub1Fragment fragment) {
      injectWaiteIncomeSub1Fragment(fragment);
    }

    @Override
    public void inject(UserMoneyActivity activity) {
      injectUserMoneyActivity(activity);
    }

    @Override
    public void inject(ChuShiCardActivity activity) {
      injectChuShiCardActivity(activity);
    }

    @Override
    public void inject(ChefInviteRuleActivity activity) {
      injectChefInviteRuleActivity(activity);
    }

    @Override
    public void inject(ChefInviteDetailRecordActivity activity) {
      injectChefInviteDetailRecordActivity(activity);
    }

    @Override
    public void inject(HomeAgentOrderSubFragment fragment) {
      injectHomeAgentOrderSubFragment(fragment);
    }

    @Override
    public void inject(HomeOrderFragment fragment) {
      injectHomeOrderFragment(fragment);
    }

    @Override
    public void inject(WaiteIncomeSub2Fragment fragment) {
      injectWaiteIncomeSub2Fragment(fragment);
    }

    @Override
    public void inject(BandPhoneActivity activity) {
      injectBandPhoneActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void inject(IncomeDetailFragment fragment) {
      injectIncomeDetailFragment(fragment);
    }

    @Override
    public void inject(TuiGaiActivity activity) {
      injectTuiGaiActivity(activity);
    }

    @Override
    public void inject(AgentOrderDetailActivity activity) {
      injectAgentOrderDetailActivity(activity);
    }

    @Override
    public void inject(SalesmanActivity activity) {
      injectSalesmanActivity(activity);
    }

    @Override
    public void inject(SelMapAddrActivity activity) {
      injectSelMapAddrActivity(activity);
    }

    @Override
    public void inject(EditChefSettleActivity activity) {
      injectEditChefSettleActivity(activity);
    }

    @Override
    public void inject(ComAddrActivity activity) {
      injectComAddrActivity(activity);
    }

    @Override
    public void inject(UnBandWxActivity activity) {
      injectUnBandWxActivity(activity);
    }

    @Override
    public void inject(HelpsActivity activity) {
      injectHelpsActivity(activity);
    }

    @Override
    public void inject(BandWxInputNameActivity activity) {
      injectBandWxInputNameActivity(activity);
    }

    @Override
    public void inject(ChefSettleStpe1Activity activity) {
      injectChefSettleStpe1Activity(activity);
    }

    /**
     * Leaves the instance untouched, since the screen takes nothing from the graph. The method
     * still exists because ActivityComponent declares this overload.
     */
    @Override
    public void inject(DrawMoneyWaiteActivity activity) {
      // This class has no dependencies.
    }

    /**
     * Same no-op as the one above.
     */
    @Override
    public void inject(AboutOusActivity activity) {
      // This class has no dependencies.
    }

    @Override
    public void inject(HomeChushiFragment fragment) {
      injectHomeChushiFragment(fragment);
    }

    @Override
    public void inject(ChefSettleStep2Activity activity) {
      injectChefSettleStep2Activity(activity);
    }

    @Override
    public void inject(HomeCenterFragment fragment) {
      injectHomeCenterFragment(fragment);
    }

    @Override
    public void inject(AgentTakeMoneyRecordActivity activity) {
      injectAgentTakeMoneyRecordActivity(activity);
    }

    @Override
    public void inject(ChesfOrderDetailActivity activity) {
      injectChesfOrderDetailActivity(activity);
    }

    @Override
    public void inject(AgentChangePwdActivity activity) {
      injectAgentChangePwdActivity(activity);
    }

    @Override
    public void inject(ChefInviteActivity activity) {
      injectChefInviteActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * No-op, like the other screens with no injected fields.
     */
    @Override
    public void inject(DrawMoneyOkActivity activity) {
      // This class has no dependencies.
    }

    /**
     * No-op; ChefSettleInActivity gets nothing, while the step screens get a settle presenter.
     */
    @Override
    public void inject(ChefSettleInActivity activity) {
      // This class has no dependencies.
    }

    @Override
    public void inject(WaiteIncomeLoseFragment fragment) {
      injectWaiteIncomeLoseFragment(fragment);
    }

    @Override
    public void inject(InviterUserActivity activity) {
      injectInviterUserActivity(activity);
    }

    @Override
    public void inject(SelLoginActivity activity) {
      injectSelLoginActivity(activity);
    }

    @Override
    public void inject(MyCommentListActivity activity) {
      injectMyCommentListActivity(activity);
    }

    /**
     * HomeAgentOrderFragment gets nothing here, although its sub fragment receives a presenter
     * through its own overload.
     */
    @Override
    public void inject(HomeAgentOrderFragment fragment) {
      // This class has no dependencies.
    }

    /**
     * No-op, unlike IncomeDetailFragment, which is given a presenter.
     */
    @Override
    public void inject(IncomeDetailActivity activity) {
      // This class has no dependencies.
    }

    /**
     * WaiteIncomeFragment likewise gets nothing, while Sub1, Sub2 and the Lose fragment each get a
     * presenter.
     */
    @Override
    public void inject(WaiteIncomeFragment fragment) {
      // This class has no dependencies.
    }

    @Override
    public void inject(TakeMoneyRecordActivity activity) {
      injectTakeMoneyRecordActivity(activity);
    }

    /**
     * No-op; ScelloTestActivity takes nothing from the graph.
     */
    @Override
    public void inject(ScelloTestActivity activity) {
      // This class has no dependencies.
    }

    @Override
    public void inject(ConfirmVisitActivity activity) {
      injectConfirmVisitActivity(activity);
    }

    /**
     * No-op, like ChefSettleFailActivity below.
     */
    @Override
    public void inject(ChefSettleOkActivity activity) {
      // This class has no dependencies.
    }

    @Override
    public void inject(OrderCompleteActivity activity) {
      injectOrderCompleteActivity(activity);
    }

    /**
     * WaiteIncomeActivity takes nothing, while the fragments under it are injected.
     */
    @Override
    public void inject(WaiteIncomeActivity activity) {
      // This class has no dependencies.
    }

    @Override
    public void inject(ChefSettleFailActivity activity) {
      // This class has no dependencies.
    }

    /**
     * No-op for YYzzActivity.
     */
    @Override
    public void inject(YYzzActivity activity) {
      // This class has no dependencies.
    }

    /**
     * No-op; WebViewActivity has no presenter.
     */
    @Override
    public void inject(WebViewActivity activity) {
      // This class has no dependencies.
    }

    /**
     * Last no-op overload; ImgShowActivity takes nothing from the graph.
     */
    @Override
    public void inject(ImgShowActivity activity) {
      // This class has no dependencies.
    }
  }
}
