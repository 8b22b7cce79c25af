/*
 * Shows the user's balance screen. onCreate loads page 1 of status-1 records through
 * LgYueListPresenter, and getYueResult fills the amount labels, the reward tip and the paged list,
 * and sets the WeChat binding row from the server's is_bind flag. The two tabs switch status
 * between 1 and 2 and reload page 1. The withdraw button opens DrawMoneyActivity only while
 * isBandWx is true, and an OK result from it reloads page 1. Binding starts with Umeng WeChat
 * authorization or a wx_login EventBus message, both opening BandWxInputNameActivity with the
 * openid; later EventBus messages and getBandWxResult update the bound state through setBandView.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.GongDanRecordAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.constants.Constants;
import com.evvalio.chfdj.event.EventMessage;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.LgYueResult;
import com.evvalio.chfdj.presenter.LgYueListPresenter;
import com.evvalio.chfdj.pview.LgYueListView;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.SystemUtil;
import com.evvalio.chfdj.utils.UIUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户的余额管理
 */
public class UserMoneyActivity extends BaseActivity implements LgYueListView {
    /**
     * The result callbacks further down implement LgYueListView, the view this presenter is
     * attached to in onCreate.
     */
    @Inject
    LgYueListPresenter listPresenter;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.v_kine1)
    View v_kine1;
    @BindView(R.id.v_kine2)
    View v_kine2;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.view_emtpy)
    View view_emtpy;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;
    @BindView(R.id.btn_take)
    Button btn_take;
    @BindView(R.id.tv_wx_band)
    TextView tv_wx_band;
    @BindView(R.id.tv_wx_name)
    TextView tv_wx_name;
    @BindView(R.id.llTips)
    LinearLayout llTips;
    @BindView(R.id.tvMoneyTips)
    TextView tvMoneyTips;
    @BindView(R.id.llBandWx)
    LinearLayout llBandWx;

    private Bundle bundle;
    private GongDanRecordAdapter recordAdapter;
    /**
     * Next page to request. It is reset to 1 on tab switch, retry and after a withdrawal, and
     * getYueResult advances it only when a full page arrives.
     */
    private int page = 1;
    /**
     * A page shorter than count marks the end of the list: 7 items with count 10 calls loadMoreEnd
     * and leaves page unchanged.
     */
    private int count = 10;//每页个数
    /**
     * Either 1 or 2, set by the two tabs and passed both to getList and to the adapter's setType.
     */
    private int status = 1;//当前列表状态
    /**
     * Gates the withdraw button and decides whether tv_wx_band starts authorization or opens
     * unbinding; only setBandView writes it.
     */
    private boolean isBandWx = false;//是否绑定微信
    /**
     * Empty when unbound. It comes from the intent, from preferences on the bind_wx_name event, or
     * is cleared by events and results, and it is what getBandWx sends.
     */
    private String opend_id;//微信opend ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_money);
        // Injection must come before attachView below, otherwise listPresenter is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so wxBandEvent receives messages only
        // while this activity exists.
        EventBus.getDefault().register(this);
        // The intent key is open_id. Whether it is empty decides the first binding look at the end
        // of onCreate, until getYueResult applies the server's is_bind.
        opend_id = getIntent().getStringExtra("open_id");
        RDZLog.i("绑定微信 opend_id ：" + opend_id);
        listPresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        tv_nothing.setText("暂时没有结算数据哦！");
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(true, 1f).init();
        rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recordAdapter = new GongDanRecordAdapter(this);
        rcv.setAdapter(recordAdapter);
        // A retry from the error page restarts at page 1, so getYueResult replaces the list
        // instead of appending to it.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                page = 1;
                listPresenter.getList(page, count, status);
            }
        });
        setPageState(PageState.LOADING);
        recordAdapter.setEnableLoadMore(true);

        // Load more asks for the current page, which getYueResult already advanced after the
        // previous full page.
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listPresenter.getList(page, count, status);
            }
        }, rcv);
        listPresenter.getList(page, count, status);
        if (TextUtils.isEmpty(opend_id)) {
            setBandView(false);
        } else {
            setBandView(true);
        }

    }

    /**
     * Writes isBandWx and switches the row between bound (red unbind label, stored WeChat name,
     * tips hidden) and unbound (orange bind label, placeholder text, tips shown).
     */
    private void setBandView(boolean isBand) {
        isBandWx = isBand;
        if (isBandWx) {
            tv_wx_band.setTextColor(getResources().getColor(R.color.color_red));
            tv_wx_band.setText("解除绑定");
            String wxName = SPUtils.getString(this, "wx_name", "");
            tv_wx_name.setText(wxName);
            // With no WeChat name stored, the openid itself is shown.
            if (TextUtils.isEmpty(wxName)) {
                tv_wx_name.setText(opend_id);
            }
            llTips.setVisibility(View.GONE);

        } else {
            tv_wx_band.setTextColor(getResources().getColor(R.color.color_ff811c));
            tv_wx_band.setText("去绑定");
            tv_wx_name.setText("微信账号");
            llTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread and handles three tags. wx_login with a non-empty openid opens name
     * entry, wx_un_login clears the binding, and bind_wx_name reloads the openid from preferences
     * and shows the bound state. Any other message only hides the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage eventMessage) {
        RDZLog.i("来了老弟1111111~！！");
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("wx_login") && !TextUtils.isEmpty(eventMessage.one)) {
            // isGet drops repeated wx_login events; onResume clears it, and so does the runnable
            // posted by getBandWxResult one second after a bind result.
            if (!isGet) {
                isGet = true;
                hideProgressDialog();
                Bundle bundle = new Bundle();
                bundle.putString("opend_id", eventMessage.one);
                UIUtils.intentActivity(BandWxInputNameActivity.class, bundle, this);
            }

        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("wx_un_login")) {
            // The openid is cleared before setBandView so the unbound state keeps no old id.
            opend_id = "";
            setBandView(false);

        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("bind_wx_name")) {
            opend_id = (String) SPUtils.get("wx_openid", "");//微信openid
            setBandView(true);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void getYueResult(LgYueResult listResult) {
        // Code 1 means success: page 1 replaces the amounts, the reward tip and the list, and
        // later pages append.
        if (listResult.getCode() == 1) {
            recordAdapter.setType(status);
            if (page == 1) {
                tv_money1.setText(listResult.getData().getBalance().getBalance());
                tv_money2.setText(listResult.getData().getBalance().getTotal_balance() + "元");
                tvMoneyTips.setText("¥" + listResult.getData().getAward());
                recordAdapter.setEnableLoadMore(true);
                recordAdapter.setNewData(listResult.getData().getList());
            } else {
                recordAdapter.loadMoreComplete();
                recordAdapter.addData(listResult.getData().getList());
            }
            // Example: page 1 returns 10 items with count 10, so page becomes 2 and the next load
            // asks for page 2. If that returns 4 items, loadMoreEnd(false) stops further loads and
            // page stays 2.
            if (listResult.getData().getList().size() == count) {
                page++;
            } else {
                recordAdapter.loadMoreEnd(false);
            }
            // The empty view depends on everything the adapter holds, not only on this page.
            if (recordAdapter.getData() == null || recordAdapter.getData().size() == 0) {
                view_emtpy.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            } else {
                view_emtpy.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }
            // The server's is_bind overrides the state taken from the intent. When bound, the
            // server's wechat_name replaces the name that setBandView wrote.
            if (listResult.getData().getIs_bind() == 0) {
                opend_id = "";
                setBandView(false);
                llTips.setVisibility(View.VISIBLE);
            } else {
                setBandView(true);
                llTips.setVisibility(View.GONE);
                tv_wx_name.setText(listResult.getData().getWechat_name());
            }
            llBandWx.setVisibility(View.VISIBLE);

        } else {
            // On failure the binding row is hidden, and a failed later page marks the adapter's
            // load-more footer as failed.
            llBandWx.setVisibility(View.GONE);
            if (page > 1) {
                recordAdapter.loadMoreFail();
            }
            showMessage(listResult.getMsg());
        }
    }

    /**
     * Each tab click recolors both titles, moves the underline, switches status and reloads from
     * page 1 with a progress dialog.
     */
    @OnClick({R.id.tv_title1, R.id.tv_title2, R.id.btn_take, R.id.tv_wx_band, R.id.ll_bake, R.id.tv_record2, R.id.rlTopMoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                tv_title1.setTextColor(getResources().getColor(R.color.main_color));
                tv_title2.setTextColor(getResources().getColor(R.color.color_595959));
                v_kine1.setVisibility(View.VISIBLE);
                v_kine2.setVisibility(View.GONE);
                status = 1;
                page = 1;
                listPresenter.getList(page, count, status);
                showProgressDialog();
                break;
            case R.id.tv_title2:
                tv_title1.setTextColor(getResources().getColor(R.color.color_595959));
                tv_title2.setTextColor(getResources().getColor(R.color.main_color));
                v_kine1.setVisibility(View.GONE);
                v_kine2.setVisibility(View.VISIBLE);
                status = 2;
                page = 1;
                listPresenter.getList(page, count, status);
                showProgressDialog();
                break;
            case R.id.btn_take:
                // Withdrawal needs a bound WeChat. The shown balance is passed on, and the request
                // code lets onActivityResult reload the list.
                if (isBandWx) {
                    bundle = new Bundle();
                    bundle.putString("money", tv_money1.getText().toString());
                    UIUtils.intentActivityForResult(DrawMoneyActivity.class, bundle, Constants.lgtakeCahe, this);
                } else {
                    showMessage("请先绑定微信！");
                }
                break;
            case R.id.tv_wx_band:
                // Without the WeChat client nothing else happens. When unbound, the click starts
                // authorization; when bound with the unbind label, it opens UnBandWxActivity.
                if (SystemUtil.isWeixinAvilible(this)) {
                    if (!isBandWx) {
                        bandWx();
                    } else {
                        if (tv_wx_band.getText().toString().contains("解除绑定")) {
                            UIUtils.intentActivity(UnBandWxActivity.class, null, this);
                        } else {
                            hideProgressDialog();
                            listPresenter.getBandWx(opend_id);
                        }
                    }
                } else {
                    showMessage("请先安装微信客户端！");
                }
                break;
            case R.id.ll_bake:
                finish();
                break;
            case R.id.tv_record2:
                UIUtils.intentActivity(TakeMoneyRecordActivity.class, null, this);
                break;
            case R.id.rlTopMoney:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                UIUtils.intentActivity(ChefInviteActivity.class, bundle, this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClickBand) {
            isClickBand = false;
            hideProgressDialog();
        }
        if (isGet) {
            isGet = false;

        }

    }

    /**
     * isGet keeps wx_login from being handled more than once. isClickBand records that bandWx
     * started authorization, so onResume can close the dialog.
     */
    boolean isGet = false;//防止点击多次
    boolean isClickBand = false;

    //微信绑定
    private void bandWx() {
        // Set first so that onResume, after authorization returns, closes the progress dialog.
        isClickBand = true;
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // getPlatformInfo authorizes with WeChat and passes the user's fields in a map. Each
        // callback switches to the UI thread before touching views.
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String name = map.get("name");
                // The openid from the map goes to BandWxInputNameActivity, where the name is
                // entered.
                String opendId = map.get("openid");
                RDZLog.i("微信绑定成功11111111opend_id:" + opendId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("opend_id", opendId);
                        UIUtils.intentActivity(BandWxInputNameActivity.class, bundle, UserMoneyActivity.this);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                RDZLog.i("授权错误:" + throwable.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();

                    }
                });
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();

                    }
                });

            }
        });
    }

    @Override
    public void getBandWxResult(BandWxResult result) {
        if (result.getCode() == 1) {
            if (!isFinishing()) {
                showMessage("微信绑定成功");
                SPUtils.putString(this, "wx_openid", opend_id);
                showProgressDialog();
                if (result.getData() != null) {
                    SPUtils.putString(this, "wx_name", result.getData().getWechat_name());
                }
                setBandView(true);
            }
        } else {
            showMessage(result.getMsg());
        }
        // This runnable is posted on both branches, so one second after any bind result isGet is
        // reset and the progress dialog hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isGet = false;
                hideProgressDialog();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.lgtakeCahe) {
                page = 1;
                listPresenter.getList(page, count, status);
            }
        }
    }

    /**
     * Required by LgYueListView; this screen does nothing with the total result.
     */
    @Override
    public void getMoneyTotaleResult(BaseResult baseResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
