/*
 * Renders the chef's personal home page: profile, earnings, order-taking switch, dish tags, work
 * photos, coupon text and unread and new-order badges. All of it comes from one presenter call,
 * getHomeCenter, which runs on resume, on pull-to-refresh, on reload and after each successful
 * order-taking change. Its reply arrives in getHoneCenterResult, which fills the views and the
 * fields later read by click handlers and dialogs. Toggling order taking goes through a confirm or
 * choose dialog, then setOpen, then getSetOpenResult, which either reloads or rolls back. Sharing
 * renders the card layout to an image, compresses it and sends it to WeChat as a mini-program
 * message.
 */
package com.evvalio.chfdj.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.ChefInviteActivity;
import com.evvalio.chfdj.activity.ChuShiCardActivity;
import com.evvalio.chfdj.activity.EditChefSettleActivity;
import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.HelpsActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.MessageListActivity;
import com.evvalio.chfdj.activity.MyCommentListActivity;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.activity.UserMoneyActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.adapter.FoodImg3Adapter;
import com.evvalio.chfdj.adapter.Foods2Adapter;
import com.evvalio.chfdj.base.BaseFragment;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.EditUserInfoDialog;
import com.evvalio.chfdj.dialog.HomeCloseOrderDialog;
import com.evvalio.chfdj.dialog.HomeTakeOrderDialog;
import com.evvalio.chfdj.dialog.MessageReminderDialog;
import com.evvalio.chfdj.dialog.OpenOrderDialog;
import com.evvalio.chfdj.dialog.ShareBtmDialog;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.model.HomeCenterResult;
import com.evvalio.chfdj.presenter.HomeCenterPresenter;
import com.evvalio.chfdj.pview.HomeCenterView;
import com.evvalio.chfdj.utils.BigDecimalUtils;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.StringUtils;
import com.evvalio.chfdj.utils.SystemUtil;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 首页个人中心
 */

public class HomeCenterFragment extends LazyLoadFragment implements HomeCenterView {
    /**
     * Dish count from the last successful load, kept as a string so it can go straight into the
     * bundle for EditChefSettleActivity.
     */
    private String cateNum;
    /**
     * Starting price from the last successful load, passed with cateNum whenever the package
     * editor is opened.
     */
    private String catePrice;
    /**
     * Injected in onCreate and attached in onActivityCreated, so it exists before any load request
     * is made.
     */
    @Inject
    HomeCenterPresenter centerPresenter;
    /**
     * Invite QR code value from the last load, handed to ChefInviteActivity.
     */
    private String qr_code;
    /**
     * Filled from the response's true_name field, not from any id field, and passed as "open_id"
     * to the earnings and message screens.
     */
    private String open_id;
    /**
     * Reused by several click branches; each branch replaces it with a fresh Bundle before filling
     * it.
     */
    Bundle bundle;
    @BindView(R.id.rcvHer)
    RecyclerView rcvHer;
    private Foods2Adapter foodsAdapter;
    private FoodImg3Adapter imgAdapter;
    @BindView(R.id.imgRcv)
    RecyclerView imgRcv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llInJio)
    LinearLayout llInJio;
    @BindView(R.id.viewJio)
    View viewJio;
    @BindView(R.id.civ_header)
    CircleImageView civ_header;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_current_money)
    TextView tv_current_money;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.imgInvite)
    ImageView imgInvite;
    @BindView(R.id.tvFirstTag)
    TextView tvFirstTag;
    @BindView(R.id.tvOpenTag)
    TextView tvOpenTag;
    @BindView(R.id.imgOpen)
    ImageView imgOpen;
    @BindView(R.id.tvMoneyTips)
    TextView tvMoneyTips;
    @BindView(R.id.tvTag1)
    TextView tvTag1;
    @BindView(R.id.tvTag2)
    TextView tvTag2;
    @BindView(R.id.tvTag3)
    TextView tvTag3;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.imgChushiShare)
    CircleImageView imgChushiShare;
    @BindView(R.id.imgChuShiTag)
    ImageView imgChuShiTag;
    @BindView(R.id.tvChefName)
    TextView tvChefName;
    @BindView(R.id.tvChefAge)
    TextView tvChefAge;
    @BindView(R.id.tvCardStatus)
    TextView tvCardStatus;
    @BindView(R.id.tvActMsg)
    TextView tvActMsg;
    @BindView(R.id.rlMsg)
    RelativeLayout rlMsg;
    @BindView(R.id.viewRedMsgTag)
    View viewRedMsgTag;//消息未读点
    //接单状态  1开启  2关闭
    private int is_open;
    /**
     * Raw open_type string from the server, passed unchanged to the card and editor screens.
     */
    private String open_type;
    /**
     * 1 when the loaded open_type contains "1", meaning weekday orders are taken; otherwise 0.
     */
    private int openStatus1 = 0;
    /**
     * 1 when the loaded open_type contains "2", meaning weekend and holiday orders are taken;
     * otherwise 0.
     */
    private int openStatus2 = 0;
    /**
     * Mirrors is_perfect from the last load. While false, tapping the switch sends the user to
     * complete the card instead of toggling.
     */
    private boolean isCardInfoOk = false;
    /**
     * WeChat API handle created and registered in initView and used only by shoWeiWin.
     */
    private IWXAPI api;
    private String userHead;
    private String score;
    /**
     * -1 means no pending toggle, 1 means the user confirmed closing, and 2 means the user saved
     * from the open dialog. getSetOpenResult and getHoneCenterResult read it and then reset it to
     * -1.
     */
    private int clickOpenType = -1;//点击开启按钮的类型，
    /**
     * Server id of the chef, used as both invite_id and id in the shared mini-program path.
     */
    private int user_id = 0;
    /**
     * Compressed share images written during sharing. onResume deletes the files but does not
     * clear the list, so later resumes check the same paths again and the exists check skips files
     * already gone.
     */
    private List<String> shareFiles = new ArrayList<>();
    /**
     * Dish names from the last load. The list is cleared and refilled on each success, and the
     * same instance is handed to the adapter, the share dialog and the bundles.
     */
    List<String> foodsList = new ArrayList<>();
    @Override
    protected void initView() {
        // Stores login type 1 in shared preferences each time the view is set up.
        SPUtils.put("login_type", 1);
        setPageState(PageState.LOADING);
        // The reload button on the error page shows the loading state again and repeats the same
        // fetch as onResume.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                centerPresenter.getHomeCenter();
            }
        });
        // Shows the switch as off with the neutral text until real data arrives, because any value
        // other than 1 takes the off branch.
        setOpenView(2);
        // Pull-to-refresh only refetches. finishRefresh is called in getHoneCenterResult, so a
        // request that never answers leaves the spinner running.
        srl.setOnRefreshListener(refreshLayout -> centerPresenter.getHomeCenter());
        srl.setEnableLoadMore(false);

        // The app id comes from a string resource and must match the one registered with WeChat,
        // or sendReq in shoWeiWin will fail.
        String APP_ID =getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(getActivity(), APP_ID, true);
        api.registerApp(APP_ID);
    }


    /**
     * Left empty: data loading happens in onResume, so it runs on every return to this page, not
     * just the first time it becomes visible.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run here, before onActivityCreated, because attachView there dereferences
        // the injected presenter.
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaches this fragment as the presenter's view. It is paired with detachView in
        // onDestroy.
        centerPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume arriving while the fragment has no activity, since the result
        // handler uses getActivity for resources and image loading.
        if (getActivity() != null) {
            centerPresenter.getHomeCenter();
        }
        // The share flow leaves compressed files behind. They are removed here, when the user
        // comes back from WeChat, because by then the send has already read them.
        if (shareFiles.size() > 0) {
            for (String path : shareFiles) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                RDZLog.i("删除地址:" + path);
            }
        }
    }

    /**
     * Public entry for the host activity to force a reload. It uses the same activity guard as
     * onResume.
     */
    public void getNewData() {
        if (getActivity() != null) {
            centerPresenter.getHomeCenter();
        }
    }

    @OnClick({R.id.rlMsg,R.id.llMoney, R.id.llNew, R.id.imgInvite, R.id.llEdit, R.id.imgOpen, R.id.llInJio, R.id.llMeShare, R.id.llMeCard, R.id.llSetting, R.id.llService, R.id.llFaceBack, R.id.llHelp, R.id.llComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMoney://我的收益
                bundle = new Bundle();
                bundle.putString("open_id", open_id);
                UIUtils.intentActivity(UserMoneyActivity.class, bundle, getActivity());
                break;
            case R.id.rlMsg://未读消息
                bundle = new Bundle();
                bundle.putString("open_id", open_id);
                UIUtils.intentActivity(MessageListActivity.class, bundle, getActivity());
                break;
            case R.id.imgInvite://邀请
                bundle = new Bundle();
                bundle.putString("qr_code", qr_code);
                UIUtils.intentActivity(ChefInviteActivity.class, bundle, getActivity());
                break;
            case R.id.imgOpen://开启接单
                // While the name view still shows "---", the tap is ignored.
                if (!TextUtils.isEmpty(tvName.getText().toString().trim()) && tvName.getText().toString().trim().equals("---")) {
                    return;
                }
                // An incomplete card blocks toggling and opens the package editor with the current
                // price and count, but without the is_open and open_type extras that the llEdit
                // branch sends.
                if (!isCardInfoOk) {
                    showMessage("请先完善名片信息");
                    bundle = new Bundle();
                    bundle.putString("price", catePrice);
                    bundle.putString("num", cateNum);
                    UIUtils.intentActivity(EditChefSettleActivity.class, bundle, getActivity());
                    return;
                }
                // When taking orders, ask before closing. Closing sends state 2 but keeps the
                // current day flags, so for example weekday only is sent as "1,0".
                if (is_open == 1) {//开启状态
                    TwoButtonNotTitleDialog dialogClose = new TwoButtonNotTitleDialog(getContext());
                    dialogClose.setTitle("是否关闭接单模式？");
                    dialogClose.setContent("");
                    dialogClose.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // The flag and is_open are set before the request. If it fails,
                            // getSetOpenResult restores is_open to 1. If it succeeds, the reload
                            // shows the reminder dialog.
                            clickOpenType = 1;
                            is_open = 2;
                            showProgressDialog();
                            centerPresenter.setOpen(is_open, openStatus1 + "," + openStatus2);
                            dialogClose.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialogClose.hide();
                        }
                    });
                } else {//关闭既开启
                    // Starts from the current day flags. An example of the mapping below: type1=1
                    // and type2=0 sends isOpen 1 with "1"; both 1 sends isOpen 1 with "1,2"; both
                    // 0 sends isOpen 2 with "".
                    OpenOrderDialog dialog = new OpenOrderDialog(getContext(), openStatus1, openStatus2);
                    dialog.setOnCheckClickListener(new OpenOrderDialog.OnCheckClickListener() {
                        @Override
                        public void onSaveClick(int type1, int type2) {
                            clickOpenType = 2;
                            int isOpen = 2;
                            // Order taking counts as on only if at least one day group is
                            // selected. With none selected, saving turns it off.
                            if (type1 != 0 || type2 != 0) {
                                isOpen = 1;
                            }
                            String openTypes = "";
                            if (type1 == 1) {
                                openTypes = "1";
                            }
                            if (type2 == 1) {
                                // The comma goes in only when "1" is already present, so the
                                // result is "2" on its own or "1,2", never ",2".
                                if (TextUtils.isEmpty(openTypes)) {
                                    openTypes += "2";
                                } else {
                                    openTypes += ",2";
                                }
                            }
                            showProgressDialog();
                            centerPresenter.setOpen(isOpen, openTypes);
                        }
                    });
                }
                break;
            // Opens the package editor with all current card data. isShare true is the only
            // difference from the redirect used in the imgOpen branch.
            case R.id.llEdit://编辑套餐
                bundle = new Bundle();
                bundle.putString("price", catePrice);
                bundle.putString("num", cateNum);
                bundle.putInt("is_open", is_open);
                bundle.putString("open_type", open_type);
                bundle.putString("score", score);
                // This cast works because foodsList is always created as an ArrayList.
                bundle.putStringArrayList("foodsList", (ArrayList<String>) foodsList);
                bundle.putBoolean("isShare", true);
                UIUtils.intentActivity(EditChefSettleActivity.class, bundle, getActivity());
                break;
            case R.id.llComment://用户评价
                UIUtils.intentActivity(MyCommentListActivity.class, null, getActivity());
                break;
            case R.id.llInJio://点击加盟代理
                bundle = new Bundle();
                // The page address is a static field of WebViewActivity.
                bundle.putString("url", WebViewActivity.agent_url);
                bundle.putString("name", "加盟代理");
                UIUtils.intentActivity(WebViewActivity.class, bundle, getActivity());
                break;
            case R.id.llMeCard://我的名片
                bundle = new Bundle();
                bundle.putInt("is_open", is_open);
                bundle.putString("open_type", open_type);
                bundle.putString("score", score);
                bundle.putStringArrayList("foodsList", (ArrayList<String>) foodsList);
                UIUtils.intentActivity(ChuShiCardActivity.class, bundle, getActivity());
                break;
            case R.id.llMeShare://名片分享
                showShareDialog();
                break;
            case R.id.llSetting://设置
                UIUtils.intentActivity(SettingActivity.class, null, getActivity());
                break;
            case R.id.llService://联系客服
                // The hotline number comes from resources and is shown in the dialog and then
                // dialed with ACTION_DIAL, which only fills in the dialer and does not place the
                // call.
                String kefu = this.getResources().getString(R.string.kefu_phone);
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                dialog.setTitle("示例餐饮专业客服为您解答");
                dialog.setContent(kefu);
                dialog.setButton("立即拨打", "取消");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        Uri uri = Uri.parse("tel:" + kefu);
                        Intent it = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(it);
                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
                break;
            case R.id.llNew://查看订单
                ((MainActivity) getActivity()).setOrderPage();
                llNew.setVisibility(View.GONE);
                break;
            case R.id.llFaceBack://意见反馈
                UIUtils.intentActivity(FeedbackActivity.class, null, getActivity());
                break;
            case R.id.llHelp://帮助中心
                UIUtils.intentActivity(HelpsActivity.class, null, getActivity());
                break;
        }
    }

    /**
     * openType 1 picks the label from the two day flags. Any other value shows the off label and
     * icon. Example: openStatus1=0 and openStatus2=1 gives the weekend and holiday label.
     */
    private void setOpenView(int openType) {
        if (openType == 1) {//开启
            // If openType is 1 but both flags are 0, none of the three cases match and the label
            // keeps whatever text it had before, while the colour and icon still switch to on.
            if (openStatus1 == 1 && openStatus2 == 0) {
                tvOpenTag.setText("工作日接单");
            }
            if (openStatus1 == 0 && openStatus2 == 1) {
                tvOpenTag.setText("周末及节假日接单");
            }
            if (openStatus1 == 1 && openStatus2 == 1) {
                tvOpenTag.setText("全年可接单");
            }
            // getActivity is not null-checked here. Callers reach this method from initView or
            // from a load result that already needed an activity.
            tvOpenTag.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            imgOpen.setImageResource(R.mipmap.on);
        } else {
            tvOpenTag.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
            tvOpenTag.setText("开启接单");
            imgOpen.setImageResource(R.mipmap.off);
        }

    }

    /**
     * Result of setOpen. On success the progress dialog stays up (shown again here) through a full
     * reload, and getHoneCenterResult hides it.
     */
    @Override
    public void getSetOpenResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("设置成功");
            showProgressDialog();
            centerPresenter.getHomeCenter();
        } else {
            hideProgressDialog();
            // Only the close path changed is_open before the request, so only that path needs
            // rolling back. The open dialog path never touched it.
            if (clickOpenType == 1) {
                is_open = 1;
            }
            clickOpenType = -1;
            showMessage(result.getMsg());
        }
    }

    /**
     * The main data sink. It always stops the refresh spinner and progress dialog, and then, only
     * when code is 1, rewrites every view and the cached fields used by the click handlers.
     */
    @Override
    public void getHoneCenterResult(HomeCenterResult cardResult) {
        srl.finishRefresh();
        hideProgressDialog();
        if (cardResult.getCode() == 1) {
            if (cardResult.getData().getUn_read() > 0) {
                viewRedMsgTag.setVisibility(View.VISIBLE);
            }else {
                viewRedMsgTag.setVisibility(View.GONE);
            }
            userHead = cardResult.getData().getImage_url();
            user_id = cardResult.getData().getId();
            // The join-agent entry and its divider appear only for users whose is_agency is 0.
            if (cardResult.getData().getIs_agency() == 0) {
                llInJio.setVisibility(View.VISIBLE);
                viewJio.setVisibility(View.VISIBLE);
            } else {
                llInJio.setVisibility(View.GONE);
                viewJio.setVisibility(View.GONE);
            }
            // Saves the user id to shared preferences so that other screens can read it without
            // this response.
            SPUtils.put("id", cardResult.getData().getId());
            qr_code = cardResult.getData().getQr_code();
            open_id = cardResult.getData().getTrue_name();
            BaseApplication.openid = cardResult.getData().getTrue_name();
            GlideDisplay.display(getActivity(), civ_header, cardResult.getData().getImage_url(), R.mipmap.default_image_bg);
            tvName.setText(cardResult.getData().getName());
            // The account is masked by StringUtils.hidePhone before display.
            tvPhone.setText(StringUtils.hidePhone(cardResult.getData().getAccount()));
            if (cardResult.getData().getIs_activity() == 1) {
                imgInvite.setVisibility(View.VISIBLE);
            } else {
                imgInvite.setVisibility(View.GONE);
            }

            if (cardResult.getData().getAccount().endsWith("6720")) {
                imgInvite.setVisibility(View.VISIBLE);
            }

            if (cardResult.getData().getChef_licence() == 1) {//认证标识
                imgChuShiTag.setVisibility(View.VISIBLE);
            } else {
                imgChuShiTag.setVisibility(View.GONE);
            }
            is_open = cardResult.getData().getIs_open();
            open_type = cardResult.getData().getOpen_type();
            score = cardResult.getData().getScore();
            // Both flags are reset before parsing so that a day group dropped on the server side
            // is cleared. Example: "1,2" sets both to 1, and a null or empty value leaves both at
            // 0.
            openStatus1 = 0;
            openStatus2 = 0;
            // The check uses substring contains, not an exact split, so any string holding the
            // characters 1 or 2 sets the flags.
            if (!TextUtils.isEmpty(cardResult.getData().getOpen_type())) {//示例1,2
                if (cardResult.getData().getOpen_type().contains("1")) {
                    openStatus1 = 1;
                }
                if (cardResult.getData().getOpen_type().contains("2")) {
                    openStatus2 = 1;
                }
            }
            // Called after the flags are rebuilt, because setOpenView reads openStatus1 and
            // openStatus2 to pick its label.
            setOpenView(cardResult.getData().getIs_open());
            if (cardResult.getData().getIs_first() == 1) {
                tvFirstTag.setVisibility(View.VISIBLE);
            } else {
                tvFirstTag.setVisibility(View.GONE);
            }
            tv_total_money.setText(cardResult.getData().getTotal_balance());//总收益
            tv_current_money.setText(cardResult.getData().getBalance());//当前余额
            // Total earnings include an activity reward amount, shown in the hint.
            tvMoneyTips.setText("（总收益包含活动奖励¥"+cardResult.getData().getAward()+"）");
            if (cardResult.getData().getAppraise_count() > 0) {//评论数
                tvCommentNum.setText(cardResult.getData().getAppraise_count() + "");
            } else {
                tvCommentNum.setText("");
            }
            tvTag1.setText(cardResult.getData().getChef_age() + "年厨龄");
            tvTag2.setText(StringUtils.getChfType(cardResult.getData().getType()));
            tvTag3.setText("...");
            // Dish names are joined with "、" in the order the map's values() returns them, and the
            // same values fill foodsList. With no dishes the third tag keeps "...".
            foodsList.clear();
            String foodsChild = "";
            for (String foodsValue : cardResult.getData().getDishs().values()) {
                if (TextUtils.isEmpty(foodsChild)) {
                    foodsChild = foodsValue;
                } else {
                    foodsChild += "、" + foodsValue;
                }
                foodsList.add(foodsValue);
            }
            if (!TextUtils.isEmpty(foodsChild)) {
                tvTag3.setText(foodsChild);
            }
            // A package with 0 dishes hides the price row. Otherwise it reads, for example,
            // "199元/4道菜" for a starting price of 199 and a count of 4.
            if (cardResult.getData().getNum() == 0) {
                llPrice.setVisibility(View.GONE);
            } else {
                llPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(cardResult.getData().getStart_price() + "元/" + cardResult.getData().getNum() + "道菜");
            }
            // A positive new-order count shows the banner with that number. A count of 0 hides it,
            // even if the user had not tapped it.
            if (cardResult.getData().getNew_order_total() > 0) {
                llNew.setVisibility(View.VISIBLE);
                tvOrderNum.setText("您有 " + cardResult.getData().getNew_order_total() + " 笔新的家厨订单，请及时确认并处理");
            } else {
                llNew.setVisibility(View.GONE);
            }
            GlideDisplay.display(getActivity(), imgChushiShare, cardResult.getData().getImage_url(), R.mipmap.default_image_bg);
            tvChefName.setText(cardResult.getData().getName());
            tvChefAge.setText(cardResult.getData().getChef_age());
            tv_score.setText(cardResult.getData().getScore() + "分");
            //优惠券分享文案
            if (cardResult.getData().getUser_discount() != null) {
                if (cardResult.getData().getUser_discount().getType() == 1) {
                    tvActMsg.setText("新用户下单立减" + cardResult.getData().getUser_discount().getShow_discount() + "元");
                    shareDialogTitle = "好友通过您的分享首次登录，好友可获得" + cardResult.getData().getUser_discount().getShow_discount() + "元专属优惠卷";
                } else {
                    // Other types turn show_discount into a rate by dividing by 10 with scale 1. A
                    // result of "8.0" loses ".0" and becomes "8折", "8.5" is kept, and "0.0"
                    // becomes "0", which falls back to the plain card text.
                    String count = BigDecimalUtils.div(cardResult.getData().getUser_discount().getShow_discount() + "", "10", 1, false);
                    if (count.endsWith(".0")) {
                        count = count.replace(".0", "");
                    }
                    if (count.equals("0")) {
                        tvActMsg.setText("查看大厨名片");
                        shareDialogTitle = "星级大厨 上门做饭 坐享美味";
                    } else {
                        tvActMsg.setText("新用户下单立享" + count.trim() + "折");
                        shareDialogTitle = "好友通过您的分享首次登录，好友可获得" + count.trim() + "折专属优惠卷";
                    }
                }
            } else {
                tvActMsg.setText("查看大厨名片");
                shareDialogTitle = "";
            }

            // The layout manager and adapters are recreated on every successful load rather than
            // reused. The dish strip scrolls horizontally.
            LinearLayoutManager managerFoods = new LinearLayoutManager(getActivity());
            managerFoods.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcvHer.setLayoutManager(managerFoods);
            foodsAdapter = new Foods2Adapter(getActivity());
            rcvHer.setAdapter(foodsAdapter);
            foodsAdapter.setNewData(foodsList);
            // Only the first three work photos are shown. The share dialog and share bitmap later
            // use this list's size through imgAdapter.getData().
            List<String> uploadImgs = new ArrayList<>();
            if (cardResult.getData().getWork_url_arr() != null) {
                for (int i = 0; i < cardResult.getData().getWork_url_arr().size(); i++) {
                    if (i < 3) {
                        uploadImgs.add(cardResult.getData().getWork_url_arr().get(i));
                    }
                }
            }
            imgRcv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            imgAdapter = new FoodImg3Adapter(getActivity());
            imgRcv.setAdapter(imgAdapter);
            imgAdapter.setNewData(uploadImgs);
            catePrice = cardResult.getData().getStart_price();
            cateNum = cardResult.getData().getNum() + "";
            // When is_perfect is 0, the card is marked incomplete, and after 800 ms a prompt to
            // complete it appears. showEditDialog shows it only once for each fragment instance.
            if (cardResult.getData().getIs_perfect() == 0) {//是否完善
                isCardInfoOk = false;
                tvCardStatus.setText("完善名片信息,即可开启接单模式");
                tvCardStatus.setTextColor(getResources().getColor(R.color.main_color));
                //延迟弹出完善名片弹窗
                Handler handler = new Handler(getActivity().getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment detaches, so the activity is
                        // checked again before the dialog is built.
                        if (getActivity() != null) {
                            showEditDialog();
                        }
                    }
                }, 800);

            } else {
                tvCardStatus.setText("可编辑");
                tvCardStatus.setTextColor(getResources().getColor(R.color.color_999999));
                isCardInfoOk = true;
            }
            // A successful reload right after the user confirmed closing shows the reminder dialog
            // with type 1. The flag is then cleared, so later reloads do not repeat it.
            if (clickOpenType == 1) {
                RDZLog.i("关闭接单了");
                showMessageReminderDialog(1);
            }
            clickOpenType = -1;
            //订单弹窗提示

            String handle_open_status = cardResult.getData().getHandle_open_status();
            // The order-taking dialogs appear only when handle_open_status is exactly "1". Which
            // one is built depends on the current is_open value.
            if (!TextUtils.isEmpty(handle_open_status) && handle_open_status.equals("1")) {
                if (cardResult.getData().getIs_open() == 1) {
                    //开启接单弹窗
                    HomeTakeOrderDialog homeTakeOrderDialog = new HomeTakeOrderDialog(getActivity());
                }

                if (cardResult.getData().getIs_open() == 2) {
                    //关闭接单弹窗
                    HomeCloseOrderDialog homeCloseOrderDialog = new HomeCloseOrderDialog(getActivity());
                }

            }

        } else {
            // On failure only the message is shown. Views and cached fields keep their values from
            // the previous successful load.
            showMessage(cardResult.getMsg());
        }
    }

    /**
     * 弹出消息提醒
     */
    private void showMessageReminderDialog(int open_type) {
        // Reads the saved preference with a default of 1. A stored value of 2 turns off this
        // reminder completely.
        int sp_message_reminder = (int) SPUtils.get("sp_message_reminder", 1);
        if (sp_message_reminder == 2) {
            return;
        }
        MessageReminderDialog reminderDialog = new MessageReminderDialog(getActivity(),open_type);
        reminderDialog.setOnCheckClickListener(new MessageReminderDialog.OnCheckClickListener() {
            @Override
            public void onOpenReminderClick() {
                // The reminder's action opens the system settings page for this app.
                SystemUtil.goToAppSettings(getActivity());
            }
        });
    }

    /**
     * Set on each successful load from the discount data. It stays empty when there is no
     * discount.
     */
    private String shareDialogTitle = "";
    /**
     * Never reset in this class, so once the prompt has been built, later loads will not build it
     * again while this fragment instance lives.
     */
    private boolean isShowEditDialog = false;

    /**
     * The prompt's save action opens the package editor with the cached price and count, the same
     * as the redirect in the imgOpen branch.
     */
    private void showEditDialog() {
        if(isShowEditDialog){
            return;
        }
        isShowEditDialog = true;
        EditUserInfoDialog editDialog = new EditUserInfoDialog(getActivity());
        editDialog.setOnCheckClickListener(new EditUserInfoDialog.OnCheckClickListener() {
            @Override
            public void onSaveClick() {
                Bundle bundle = new Bundle();
                bundle.putString("price", catePrice);
                bundle.putString("num", cateNum);
                UIUtils.intentActivity(EditChefSettleActivity.class, bundle, getActivity());
            }
        });
    }

    /**
     * 弹出分享弹窗
     */
    private void showShareDialog() {
        // imgAdapter is created only by a successful load; until then there is no card to share.
        if (imgAdapter == null) {
            return;
        }
        // The dialog gets the current dish list, up to three work photos, avatar, name, years as a
        // chef, score and the discount title, all from the last successful load.
        ShareBtmDialog dialog = new ShareBtmDialog(getActivity(),
                foodsList, imgAdapter.getData(), userHead,
                tvName.getText().toString(), tvChefAge.getText().toString(), score, shareDialogTitle);
        dialog.setOnCheckClickListener(new ShareBtmDialog.OnCheckClickListener() {
            @Override
            public void onShareClick() {
                try {
                    // The share image is a snapshot of the llShare layout as currently drawn, so
                    // it shows whatever the last load put into tvChefName, imgChushiShare and the
                    // other views.
                    Bitmap bitmap = FileUtil.loadBitmapFromView(llShare);
                    File file = FileUtil.saveFile(getActivity(), bitmap);
                    // Luban leaves files under 100 KB as they are (ignoreBy). Results arrive in
                    // the listener, and failures show a toast while exceptions thrown during setup
                    // are only logged.
                    Luban.with(getActivity())
                            .load(file)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    String filePath = file.getAbsolutePath();
                                    MyLog.i("压缩地址：" + filePath);
                                    // The path is recorded so that onResume deletes the file after
                                    // the user returns from WeChat.
                                    shareFiles.add(filePath);
                                    // FileUtil.fileToBitmapShare receives the number of photos
                                    // shown, and the resulting bitmap is sent as the thumbnail.
                                    Bitmap yBitmap = FileUtil.fileToBitmapShare(filePath, imgAdapter.getData().size());
                                    shoWeiWin(yBitmap);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showMessage("分享失败");
                                }
                            }).
                            launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds and sends a WeChat mini-program card pointing at this chef's detail page, with the
     * given bitmap as its thumbnail.
     */
    private void shoWeiWin(Bitmap yBitmap) {
        //发送小程序
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        yBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINIPROGRAM_USERNAME";//小程序原始id
        // user_id serves as both invite_id and id, so the link opens this chef's page and credits
        // the invite to the same chef. It is 0 until the first successful load.
        miniProgramObject.path = "pages/home/chefdetails3?invite_id="+user_id+"&invite_type=2&id="+user_id;
        RDZLog.i("小程序连接：" + miniProgramObject.path);
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObject);
        mediaMessage.title = "星级大厨 上门做饭 坐享美味";
        // thumbData takes the bitmap passed in, converted by FileUtil.bmpToByteArray.
        mediaMessage.thumbData = FileUtil.bmpToByteArray(yBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = mediaMessage;
        // The message goes to a chat session, not to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession; // WXSceneSession = 微信聊天界面 / WXSceneTimeline = 朋友圈 / WXSceneFavorite = 微信收藏
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onActivityCreated.
        centerPresenter.detachView();
    }
}
