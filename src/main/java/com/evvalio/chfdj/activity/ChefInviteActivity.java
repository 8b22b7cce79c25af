/*
 * Shows the chef-invitation page: an "invitations" tab split into succeeded and failed, and a
 * "rewards" tab with the reward amount. Data arrives from ChefIntverListPresenter through
 * getInviteListResult, which stores each list and total by the current selType and status. The
 * click handlers reuse those cached lists when they are non-empty and otherwise refetch. The share
 * dialog sends the user's invite card to WeChat in three ways: as a captured image through the
 * share SDK, as a mini-program message through the WeChat API, or as a PNG saved to the gallery
 * after a storage-permission check.
 */
package com.evvalio.chfdj.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.ChefInviteAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.AgentShareDialog;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.model.ChefIntverUserListResult;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.presenter.ChefIntverListPresenter;
import com.evvalio.chfdj.pview.ChefInviteUserListView;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.RxJavaUtil;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ChefInviteActivity extends BaseActivity implements ChefInviteUserListView{

    /**
     * Injected in onCreate before attachView is called, so the presenter must not be used before
     * that injection line runs.
     */
    @Inject
    ChefIntverListPresenter intverListPresenter;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.llYq)
    LinearLayout llYq;
    @BindView(R.id.llTakeMoney)
    LinearLayout llTakeMoney;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;
    @BindView(R.id.tvFail)
    TextView tvFail;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.imgGif)
    ImageView imgGif;
    @BindView(R.id.tvMoneyTop)
    TextView tvMoneyTop;
    /**
     * Created once in onCreate; every tab and status switch swaps its data and type instead of
     * replacing the adapter.
     */
    private ChefInviteAdapter inviteAdapter;

    //qcode
    private String qCode = "";
    /**
     * Every request asks for page 1 only, with the size in count below; the full list is opened
     * through tvAll in ChefInviteDetailRecordActivity.
     */
    private int page = 1;
    /**
     * Matches the "more than 5" checks in setEmptyView, which decide whether the "all" link is
     * shown.
     */
    private int count = 5;
    private int selType = 1; //1=我的邀请 2=我的奖励
    private int status = 1;  // 1=邀请成功 2=邀请失败

    /**
     * These three lists cache the last successful response for each view, so switching back to a
     * view with data skips the network call.
     */
    private List<SimlpModle> success_list; //成功列表
    private List<SimlpModle> fail_list; //失败列表
    private List<SimlpModle> money_list; //奖励列表

    /**
     * Server-side totals for each view; setEmptyView compares them with 5 to decide the visibility
     * of tvAll.
     */
    private int totalSuccess;
    private int totalFail;
    private int totalMoney;

    /**
     * 申请权限
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE1 = 0x000165;

    /**
     * A new instance is built on each imgDialog click; the share listener, saveImg and
     * initShareData each hide it after their work.
     */
    AgentShareDialog shareDialog;

    /**
     * Sent as the text of the image share in initShareData.
     */
    private String title = "分享";

    /**
     * Created and registered with the wx_app_id string resource in onCreate; onLinkClick sends
     * mini-program requests through it.
     */
    private IWXAPI api;
    /**
     * The dialog content view from the latest dialog callback, kept so onRequestPermissionsResult
     * can still save it once the user grants storage access.
     */
    RelativeLayout share_content;

    /**
     * Each callback checks isFinishing first so it does not touch dialogs or toasts of a closing
     * activity. onStart hides the progress dialog that onWeinFriendClick opened. Result and cancel
     * show a message, while an error only hides the dialogs.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            RDZLog.i("onStart:"+share_media);
            if(!isFinishing()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            RDZLog.i("onResult"+share_media);
            if(!isFinishing()) {
                showMessage("分享成功");
                hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            RDZLog.i("onError"+share_media);
            if(!isFinishing()) {
                hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            RDZLog.i("onCancel"+share_media);
            if(!isFinishing()) {
                showMessage("取消分享");
                hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }
    };


    /**
     * The setup order matters: injection precedes attachView, and the adapter is attached before
     * the first fetch so the result callback can fill it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_invite);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("邀厨师  得奖励");
        intverListPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);

        // Both extras default to 1, so with no extras the page opens on the invitations tab with
        // the succeeded list.
        selType = getIntent().getIntExtra("type",1);
        status = getIntent().getIntExtra("status",1);

        inviteAdapter = new ChefInviteAdapter(this,selType,status);
        rcv.setAdapter(inviteAdapter);
        qCode = getIntent().getStringExtra("qr_code");
        RDZLog.i("获得 qcode:"+qCode);

        Glide.with(this).asGif().load(R.mipmap.gesture).into(imgGif);

        // Only the rewards case needs restyling here; the layout's default styling is taken to be
        // the invitations tab.
        if(selType == 2){ //我的奖励 默认选中
            tvTab1.setTextColor(getResources().getColor(R.color.color_c74110));
            tvTab2.setTextColor(getResources().getColor(R.color.white));
            tvTab1.setBackground(getResources().getDrawable(R.drawable.shape_tran));
            tvTab2.setBackground(getResources().getDrawable(R.drawable.shape_invite_top));
            llYq.setVisibility(View.GONE);
            llTakeMoney.setVisibility(View.VISIBLE);
        }

        // The reload handler repeats the initial request with whatever selType and status are
        // current when it is tapped.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                intverListPresenter.getChefIntverList(page,count,selType,status);
            }
        });

        setPageState(PageState.LOADING);
        intverListPresenter.getChefIntverList(page,count,selType,status);

        String appId = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
    }

    @Override
    public void getInviteRuleResult(SimpleResult infoResult) {

    }

    /**
     * Called by the presenter. A code of 1 means success; any other code only shows the server
     * message. The response is filed under the selType and status current at arrival time, so
     * switching tabs while a request is pending stores it under the new view.
     */
    @Override
    public void getInviteListResult(ChefIntverUserListResult infoResult) {
        hideProgressDialog();
        if(infoResult.getCode() == 1){

            if(selType == 1){ //我的邀请列表

                if(status == 1){ //成功列表
                    success_list = infoResult.getData().getList();
                    totalSuccess = infoResult.getData().getTotal();
                }else{ //失败列表
                    fail_list = infoResult.getData().getList();
                    totalFail = infoResult.getData().getTotal();
                }
            }else{ //我的奖励列表
                money_list = infoResult.getData().getList();
                totalMoney = infoResult.getData().getTotal();
            }
            // setType runs after setNewData so the adapter renders the new rows for the matching
            // view.
            inviteAdapter.setNewData(infoResult.getData().getList());
            inviteAdapter.setType(selType,status);
            //更新头部
            int all = infoResult.getData().getSuccess()+infoResult.getData().getFail();
            // The invitations label shows success plus fail from the same response, for example
            // success 3 and fail 2 give "我的邀请 (5)".
            tvTab1.setText("我的邀请 ("+all+")");
            tvTab2.setText("我的奖励 (¥"+infoResult.getData().getAmount() +")");
            tvSuccess.setText("邀请成功 ("+infoResult.getData().getSuccess()+")");
            tvFail.setText("邀请失败 ("+infoResult.getData().getFail()+")");
            tvMoneyTop.setText(infoResult.getData().getAmount());

            // Runs after the adapter has its new data, because setEmptyView reads the adapter
            // contents.
            setEmptyView();
        }else{
            showMessage(infoResult.getMsg());
        }
    }

    /**
     * 设置全部显示
     */
    private void setEmptyView(){
        // First the empty view or the list is shown according to the adapter data; for example an
        // empty list shows llEmpty and hides rcv and tvAll.
        if(inviteAdapter.getData() == null || inviteAdapter.getData().size() == 0){
            llEmpty.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
            tvAll.setVisibility(View.GONE);
        }else{
            llEmpty.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
            tvAll.setVisibility(View.VISIBLE);
        }

        // Adapter sizes above 5 show tvAll, but the block below sets tvAll again, so the stored
        // total has the final say.
        if(null != inviteAdapter.getData() && inviteAdapter.getData().size()>5){
            tvAll.setVisibility(View.VISIBLE);
        }

        // For example totalSuccess 8 shows tvAll on the succeeded view even with only 5 rows
        // loaded, while totalSuccess 3 hides it.
        if(selType == 1){
            if(status == 1){
                if(totalSuccess>5){
                    tvAll.setVisibility(View.VISIBLE);
                }else{
                    tvAll.setVisibility(View.GONE);
                }
            }else{
                if(totalFail>5){
                    tvAll.setVisibility(View.VISIBLE);
                }else{
                    tvAll.setVisibility(View.GONE);
                }
            }
        }else{
            if(totalMoney>5){
                        tvAll.setVisibility(View.VISIBLE);
                    }else{
                        tvAll.setVisibility(View.GONE);
                    }
            }
        }

    /**
     * Handles the answer to the storage request made from the permission dialog's OK button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE1: {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and shows the refusal message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImg(share_content,shareDialog);
                } else {
                    showMessage("权限被拒绝");
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each tab or status handler returns at once when its view is already selected, so repeated
     * taps neither restyle nor refetch.
     */
    @OnClick({R.id.tvSuccess,R.id.tvFail,R.id.rlRule,R.id.tvAll,R.id.tvTakeMoney,R.id.tvTab2,R.id.tvTab1,R.id.imgDialog})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imgDialog:
                // The listener below receives the dialog's content view in each callback, and each
                // callback stores it in share_content first.
                shareDialog = new AgentShareDialog(this, qCode, "");
                shareDialog.setOnCheckClickListener(new AgentShareDialog.OnCheckClickListener() {
                    @Override
                    public void onSaveClick(RelativeLayout rl_content) {
                        share_content = rl_content;
                        // Runtime permission checks exist only from API 23 on; older versions get
                        // the permission at install time and save straight away.
                        if (Build.VERSION.SDK_INT >= 23) {
                            int checkCallPhonePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if(checkCallPhonePermission == PackageManager.PERMISSION_GRANTED){
                                saveImg(rl_content,shareDialog);
                            }else{
                                // When the permission is missing, a PermissionDialog is set up
                                // whose OK button requests WRITE_EXTERNAL_STORAGE with the code
                                // matched in onRequestPermissionsResult, and whose cancel shows a
                                // message.
                                share_content = rl_content;
                                final PermissionDialog dialog = new PermissionDialog(ChefInviteActivity.this);
                                dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        ActivityCompat.requestPermissions(ChefInviteActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE1);

                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        showMessage(getResources().getString(R.string.permisson_no_camer));
                                    }
                                });

                            }
                        } else {
                            saveImg(rl_content,shareDialog);
                        }
                    }

                    @Override
                    public void onWeinFriendClick(RelativeLayout rl_content) {
                        // The progress dialog opened here is closed by umShareListener or by
                        // onStart of the share.
                        showProgressDialog();
                        share_content = rl_content;
                        share(rl_content,shareDialog);
                    }

                    @Override
                    public void onLinkClick(RelativeLayout rl_content) {
                        // Sends a WeChat mini-program message instead of an image. The thumbnail
                        // comes from the ic_share_min resource, encoded as JPEG at quality 100.
                        share_content = rl_content;
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_min);
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                        byte[] thumb = output.toByteArray();
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        // BaseApplication.isFormalTest selects type 1 when set and 0 otherwise, as
                        // the inline comments explain.
                        if (BaseApplication.isFormalTest) {
                            miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
                        } else {
                            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        }
                        // Reads the stored "id" with a default of -1 and puts it into the page
                        // path twice, as invite_id and as id; for id 42 the path is
                        // "pages/me/fxlogin?invite_id=42&invite_type=2&id=42".
                        int id = (int)SPUtils.get("id",-1);
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = "pages/me/fxlogin?invite_id="+id+"&invite_type=2&id="+id; //小程序页面路径;

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "入驻小橙餐桌 开启副业收入";                    // 小程序消息title
                        msg.thumbData =  thumb;                      // 小程序消息thumbData
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "miniProgram";
                        req.message = msg;
                        // In the WeChat SDK scene 0 is the chat-session scene.
                        req.scene = 0;
                        api.sendReq(req);
                        if (shareDialog != null) {
                            shareDialog.hide();
                        }
                    }
                });
                break;
            //学习邀厨帅规则
            case R.id.rlRule:
                UIUtils.intentActivity(ChefInviteRuleActivity.class,null,this);
                break;
            //全部
            case R.id.tvAll:
                Bundle bundleAll = new Bundle();
                bundleAll.putInt("selType",selType);
                bundleAll.putInt("status",status);
                UIUtils.intentActivity(ChefInviteDetailRecordActivity.class,bundleAll,this);
                break;
            //邀请失败
            case R.id.tvFail:
                // Switching to the failed list shows the cached fail_list when it has rows;
                // otherwise a request is made and getInviteListResult fills the list and calls
                // setEmptyView.
                if(status == 2){
                    return;
                }
                status = 2;
                tvSuccess.setTextColor(getResources().getColor(R.color.color_666666));
                tvFail.setTextColor(getResources().getColor(R.color.color_e44b10));
                tvSuccess.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                tvFail.setBackground(getResources().getDrawable(R.drawable.shape_white_red_all60));
                // An empty cached list counts as missing, so a view with no data is fetched again
                // on each switch.
                if(null != fail_list && fail_list.size()>0){
                    inviteAdapter.setNewData(fail_list);
                    inviteAdapter.setType(selType,status);
                    setEmptyView();
                }else{
                    showProgressDialog();
                    intverListPresenter.getChefIntverList(page,count,selType,status);
                }
                break;
                //邀请成功
            case R.id.tvSuccess:
                if(status == 1){
                    return;
                }
                status = 1;
                tvSuccess.setTextColor(getResources().getColor(R.color.color_e44b10));
                tvFail.setTextColor(getResources().getColor(R.color.color_666666));
                tvSuccess.setBackground(getResources().getDrawable(R.drawable.shape_white_red_all60));
                tvFail.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                RDZLog.i("邀请成功数据："+(success_list == null ? 0 : success_list.size()));
                if(null != success_list && success_list.size()>0){
                    inviteAdapter.setNewData(success_list);
                    inviteAdapter.setType(selType,status);
                    setEmptyView();
                }else{
                    showProgressDialog();
                    intverListPresenter.getChefIntverList(page,count,selType,status);
                }
                break;
            //提现
            case R.id.tvTakeMoney:
                UIUtils.intentActivity(UserMoneyActivity.class,null,this);
                break;
            //我的奖励
            case R.id.tvTab2:
                // The tab is restyled and selType changed before any fetch, because the presenter
                // call and the result handler both read selType.
                if(selType == 2){
                    return;
                }
                tvTab1.setTextColor(getResources().getColor(R.color.color_c74110));
                tvTab2.setTextColor(getResources().getColor(R.color.white));
                tvTab1.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                tvTab2.setBackground(getResources().getDrawable(R.drawable.shape_invite_top));
                selType = 2;
                // Unlike the status handlers, setEmptyView below runs even when a fetch starts,
                // using the adapter's current rows until the response arrives and runs it again.
                if(null != money_list && money_list.size()>0){
                    inviteAdapter.setNewData(money_list);
                    inviteAdapter.setType(selType,status);
                }else{
                    showProgressDialog();
                    intverListPresenter.getChefIntverList(page,count,selType,status);
                }
                setEmptyView();
                llYq.setVisibility(View.GONE);
                llTakeMoney.setVisibility(View.VISIBLE);
                break;
            //我的邀请
            case R.id.tvTab1:
                // Returning to invitations restores the succeeded or failed styling by the status
                // that was last selected, which the rewards tab leaves unchanged.
                if(selType == 1){
                    return;
                }
                tvTab1.setTextColor(getResources().getColor(R.color.white));
                tvTab2.setTextColor(getResources().getColor(R.color.color_c74110));
                tvTab1.setBackground(getResources().getDrawable(R.drawable.shape_invite_top));
                tvTab2.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                selType = 1;
                // setType and setEmptyView run here with the adapter's current rows, and again
                // below once the matching list is loaded from cache.
                inviteAdapter.setType(selType,status);
                setEmptyView();
                llYq.setVisibility(View.VISIBLE);
                llTakeMoney.setVisibility(View.GONE);
                //邀请成功
                if(status == 1){
                    tvSuccess.setTextColor(getResources().getColor(R.color.color_e44b10));
                    tvFail.setTextColor(getResources().getColor(R.color.color_666666));
                    tvSuccess.setBackground(getResources().getDrawable(R.drawable.shape_white_red_all60));
                    tvFail.setBackground(getResources().getDrawable(R.drawable.shape_tran));

                    if(null != success_list && success_list.size()>0){
                        inviteAdapter.setNewData(success_list);
                        inviteAdapter.setType(selType,status);
                        setEmptyView();
                    }else{
                        showProgressDialog();
                        intverListPresenter.getChefIntverList(page,count,selType,status);
                    }
                }else{

                    tvSuccess.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFail.setTextColor(getResources().getColor(R.color.color_e44b10));
                    tvSuccess.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                    tvFail.setBackground(getResources().getDrawable(R.drawable.shape_white_red_all60));
                    if(null != fail_list && fail_list.size()>0){
                        inviteAdapter.setNewData(fail_list);
                        inviteAdapter.setType(selType,status);
                        setEmptyView();
                    }else{
                        showProgressDialog();
                        intverListPresenter.getChefIntverList(page,count,selType,status);
                    }
                }
                break;
        }
    }

    /**
     * Builds a transaction id from the optional prefix and the current time in milliseconds, for
     * example "img" followed by the millisecond count, or the millisecond count alone when type is
     * null.
     */
    private String buildTransction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Waits 1.5 seconds in doInBackground, then captures rl_content in onFinish and shares the
     * bitmap; the Boolean result is ignored.
     */
    private void share(RelativeLayout rl_content , AgentShareDialog sh){
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {

            @Override
            public Boolean doInBackground() throws Exception {
                Thread.sleep(1500);
                return false;
            }

            // The capture needs a laid-out view, because Bitmap.createBitmap throws when the width
            // or height is zero.
            @Override
            public void onFinish(Boolean result) {
                //分享
                initShareData(loadBitmapFromView(rl_content));

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 初始化分享数据
     *
     * @param result
     */
    private void initShareData(Bitmap result) {
        // The dialog is hidden before the share starts; the listener hides it again if it is still
        // showing.
        if(shareDialog!=null){
            shareDialog.hide();
        }
        // The image is sent as PNG to WeChat with title as text, and umShareListener receives the
        // outcome.
        UMImage image = new UMImage(this, result);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withMedia(image)
                .withText(title)
                .share();
    }


    /**
     * 将View控件中的内容转换成bitmap，返回数据
     */
    private Bitmap loadBitmapFromView(View v) {
        // A null view gives a null bitmap, which initShareData would then pass to UMImage.
        if (v == null) {
            return null;
        }
        // Uses the view's current size, so a 600 by 800 view gives an ARGB_8888 bitmap of 600 ×
        // 800 × 4 = 1,920,000 bytes.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        //清空画布
        Drawable bgDrawable = v.getBackground();
        // The view's own background is painted first, or white when there is none, so transparent
        // areas are not left clear in the shared image.
        if (bgDrawable != null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE); //背景色;

        //拷贝画布
        v.draw(c);
        return bmp;
    }


    /**
     * Shows progress at once and captures the view one second later on the view's message queue;
     * the isFinishing check stops the work if the activity is closing by then.
     */
    private void saveImg(RelativeLayout rl_content, AgentShareDialog sh) {
        showProgressDialog();
        rl_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isFinishing()){
                    return;
                }
                // The drawing cache is enabled with a white background only around the FileUtil
                // capture and disabled right after it.
                rl_content.setDrawingCacheEnabled(true);
                rl_content.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                rl_content.setDrawingCacheBackgroundColor(Color.WHITE); //保证不透明背景色;
                // A null bitmap skips the whole save block, so no message is shown and the
                // progress dialog stays open.
                final Bitmap bitmap = FileUtil.loadBitmapFromView(rl_content);
                rl_content.setDrawingCacheEnabled(false);
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] buffer = baos.toByteArray();
                    // Files go into the public DCIM directory, which is created if it is missing,
                    // under a millisecond-timestamp name such as "<millis>.png".
                    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String filename = System.currentTimeMillis() + ".png";
                    File imageFile = new File(file, filename);
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(imageFile);
                        fos.write(buffer, 0, buffer.length);
                        fos.flush();
                        //将图片保存到地址
                        MediaStore.Images.Media
                                .insertImage(getApplication().
                                                getContentResolver(),
                                        imageFile.getAbsolutePath(), filename, null);

                        // Besides the MediaStore insert above, a media-scan broadcast for the file
                        // URI makes the gallery pick up the new file.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(imageFile);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        if (bitmap != null) {
                            RDZLog.i("图片保存地址：" + imageFile.getAbsolutePath());
                            if (sh != null) {
                                sh.hide();
                            }
                            showMessage("保存成功!");
                            hideProgressDialog();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showMessage("保存失败");
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showMessage("保存失败");
                    } finally {
                        // The stream is closed in finally whether the write succeeded or threw; a
                        // failure while closing is only printed.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }, 1000);
    }
}
