/*
 * Shows the agent's invitation results as two tabbed lists, successful and failed, loaded through
 * the injected presenter, and lets the user share an invite QR code. onCreate attaches the
 * presenter and starts the load. getIntverListResult stores both lists and the QR code, the tab
 * clicks swap which stored list the adapter shows, and setEmptyView switches between the list and
 * the empty placeholder. The share dialog's three actions each do one thing: save a capture of its
 * layout as a PNG in the public DCIM folder (after a storage permission check on API 23 and
 * later), share a capture to WeChat through Umeng's ShareAction, or send a WeChat mini-program
 * card through the WeChat API. shareDialog and share_content are shared between the dialog
 * callbacks and onRequestPermissionsResult, so a save can resume once permission is granted.
 */
package com.evvalio.chfdj.activity.agent;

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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.AgentInviteAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.AgentShareDialog;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.model.AgentIntverUserListResult;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.presenter.AgentIntverListPresenter;
import com.evvalio.chfdj.pview.AgentIntverUserListView;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.RxJavaUtil;
import com.evvalio.chfdj.utils.SPUtils;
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

/**
 *  邀请入驻页面
 */
public class InviterUserActivity extends BaseActivity implements AgentIntverUserListView {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * resume the pending image save.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE1 = 0x163;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Inject
    AgentIntverListPresenter intverListPresenter;

    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    /**
     * Selected tab: 1 shows success_list and 2 shows fail_list. The value is also passed to the
     * adapter through setType.
     */
    private int selType = 1;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.imgGif)
    ImageView imgGif;
    private AgentInviteAdapter inviteAdapter;
    /**
     * Both lists are replaced on each result with code 1 and stay null until the first one
     * arrives.
     */
    private List<SimlpModle> success_list;
    private List<SimlpModle> fail_list;

    /**
     * QR code from the last successful load, handed to AgentShareDialog; it is still empty if the
     * dialog is opened before any result arrives.
     */
    private String qCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invite);
        // Injection must run before attachView, otherwise intverListPresenter is still null on the
        // next line.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        intverListPresenter.attachView(this);
        tv_page_name.setText("邀请厨师入驻");
        Glide.with(this).asGif().load(R.mipmap.gesture).into(imgGif);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);
        inviteAdapter = new AgentInviteAdapter(this);
        rcv.setAdapter(inviteAdapter);
        // The reload handler repeats the initial load: it sets the loading state, then sends a
        // fresh request.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                intverListPresenter.getAgentIntverList();
            }
        });
        setPageState(PageState.LOADING);
        intverListPresenter.getAgentIntverList();
        String appid = getResources().getString(R.string.wx_app_id);//第三方 APPID
        // api must exist before the share dialog can be opened, because onLinkClick sends the
        // mini-program request through it.
        api = WXAPIFactory.createWXAPI(this, appid, true);
        //将该app注册到微信
        api.registerApp(appid);
    }

    @Override
    public void getIntverListResult(AgentIntverUserListResult intverModle) {
        // Only code 1 counts as success. Any other code shows the server message and leaves the
        // lists, tab titles and qCode as they were.
        if (intverModle.getCode() == 1) {
            success_list = intverModle.getData().getSuccess_list();
            fail_list = intverModle.getData().getFail_list();
            // The adapter gets the list that matches the selected tab.
            inviteAdapter.setNewData(selType == 1 ? success_list : fail_list);
            // Tab titles carry the server totals; for example, a success_total of 3 gives "邀请成功
            // (3)".
            tvTab1.setText("邀请成功 (" + intverModle.getData().getSuccess_total() + ")");
            tvTab2.setText("邀请失败 (" + intverModle.getData().getFail_total() + ")");
            // Runs after setNewData so the visibility matches the list just handed to the adapter.
            setEmptyView();
            qCode = intverModle.getData().getQr_code();
        } else {
            showMessage(intverModle.getMsg());
        }
    }

    /**
     * Shows the empty placeholder and hides the RecyclerView when the adapter data is null or has
     * zero items, and does the reverse otherwise.
     */
    private void setEmptyView() {
        if (inviteAdapter.getData() == null || inviteAdapter.getData().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Update callback of the view interface; this screen takes no action on it.
     */
    @Override
    public void getUpdateResult(UpDataResult resultBean) {

    }

    /**
     * One handler serves both tabs and the share icon, dispatched by view id.
     */
    @OnClick({R.id.tvTab1, R.id.tvTab2,R.id.imgDialog})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgDialog:
                // A new dialog is built on every click with the current qCode, and this field is
                // the one that later callbacks hide.
                shareDialog = new AgentShareDialog(this,qCode,"");
                shareDialog.setOnCheckClickListener(new AgentShareDialog.OnCheckClickListener() {

                    @Override
                    public void onSaveClick(RelativeLayout ll) {
                        // Stored so that onRequestPermissionsResult can save this same layout
                        // after the user grants access.
                        share_content = ll;
                        // Runtime permission checks exist only from API 23. On older releases
                        // storage access is granted at install, so the save runs directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int isExits = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (isExits == PackageManager.PERMISSION_GRANTED) { //已有权限
                                saveImg(ll,shareDialog);
                            } else {
                                share_content = ll;
                                PermissionDialog permissionDialog = new PermissionDialog(InviterUserActivity.this);
                                permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                permissionDialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        // The answer comes back through onRequestPermissionsResult
                                        // under REQUEST_CODE_WRITE_EXTERNAL_STORAGE1.
                                        ActivityCompat.requestPermissions(InviterUserActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE1);
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        showMessage(getResources().getString(R.string.permisson_no_camer));
                                    }
                                });
                            }
                        } else {
                            saveImg(ll,shareDialog);
                        }
                    }

                    @Override
                    public void onWeinFriendClick(RelativeLayout ll) {
                        // The progress dialog shown here is hidden by umShareListener, starting
                        // with its onStart callback.
                        showProgressDialog();
                        share_content = ll;
                        share(ll,shareDialog);
                    }


                    @Override
                    public void onLinkClick(RelativeLayout ll) {
                        share_content = ll;
                        // The card thumbnail is a bundled image, not a capture of the dialog
                        // layout. It is encoded as JPEG at quality 100.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_min); //封面图
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //设置压缩比例
                        byte[] bytes = baos.toByteArray();
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        // BaseApplication.isFormalTest opens the test build of the mini-program;
                        // otherwise the release build is opened.
                        if(BaseApplication.isFormalTest){
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
                        }else{
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        }
                        // The user id is read with a default of -1 and fills both invite_id and id
                        // in the page path; for example, id 42 gives
                        // invite_id=42&invite_type=3&id=42.
                        int user_id = (int) SPUtils.get("id",-1);
                        miniProgramObj.userName = "gh_placeholder";     // 小程序原始id
                        miniProgramObj.path = "pages/me/fxlogin?invite_id=" + user_id + "&invite_type=3" +"&id="+user_id;            //小程序页面路径；
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "入驻美食汇 开启副业收入";                    // 小程序消息title
                        msg.thumbData = bytes; 					                  // 封面小程序消息封面
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "miniProgram";
                        req.message = msg;
                        // WXSceneSession sends the card to a chat session.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);

                        // The dialog is hidden right after sendReq returns; no send result is
                        // awaited here.
                        if (shareDialog != null) {
                            shareDialog.hide();
                        }
                    }
                });
                break;

            case R.id.tvTab1:
                // Acts only when coming from the other tab, so repeated taps on the selected tab
                // change nothing.
                if (selType != 1) {
                    tvTab1.setTextColor(getResources().getColor(R.color.white));
                    tvTab2.setTextColor(getResources().getColor(R.color.color_c74110));
                    tvTab1.setBackground(getResources().getDrawable(R.drawable.shape_invite_top));
                    tvTab2.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                    selType = 1;
                    // The adapter gets the tab type and the matching stored list, then the empty
                    // view is refreshed for that list.
                    inviteAdapter.setType(selType);
                    inviteAdapter.setNewData(success_list);
                    setEmptyView();
                }
                break;

            case R.id.tvTab2:
                if (selType != 2) {
                    tvTab1.setTextColor(getResources().getColor(R.color.color_c74110));
                    tvTab2.setTextColor(getResources().getColor(R.color.white));
                    tvTab1.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                    tvTab2.setBackground(getResources().getDrawable(R.drawable.shape_invite_top));
                    selType = 2;
                    inviteAdapter.setType(selType);
                    inviteAdapter.setNewData(fail_list);
                    setEmptyView();
                }
                break;
        }
    }

    /**
     * Latest share dialog and the layout passed by its last callback. They are read later by the
     * share listener, saveImg and onRequestPermissionsResult.
     */
    AgentShareDialog shareDialog;
    RelativeLayout share_content;
    /**
     * Text sent along with the image in the Umeng share.
     */
    private String title = "分享";

    //微信分享
    private IWXAPI api;
    /**
     * Joins type with the current milliseconds, or uses the milliseconds alone when type is null;
     * for example, "img" at 1700 ms gives "img1700".
     */
    private String buildTransction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Sleeps 1500 ms in doInBackground through RxJavaUtil and ignores its result. onFinish then
     * captures rl_content and passes the bitmap to initShareData.
     */
    private void share(final RelativeLayout rl_content,AgentShareDialog shareDialog) {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                Thread.sleep(1500);
                return false;
            }

            @Override
            public void onFinish(Boolean result) {
                initShareData(loadBitmapFromView(rl_content));
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Hides the dialog, then shares the bitmap as a PNG image with the title text to WeChat. The
     * outcome is reported to umShareListener.
     */
    private void initShareData(Bitmap bitmap) {
        if (shareDialog != null) {
            shareDialog.hide();
        }
        UMImage image = new UMImage(InviterUserActivity.this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(InviterUserActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withMedia(image)
                .withText(title)
                .share();
    }

    //UM分享
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
            RDZLog.i("onStart:" + share_media);
            // Every callback checks isFinishing so that dialogs and toasts are not touched on a
            // closing activity. onStart only clears the progress shown by onWeinFriendClick.
            if (!InviterUserActivity.this.isFinishing()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            RDZLog.i("onResult" + platform);
            if (!InviterUserActivity.this.isFinishing()) {
                InviterUserActivity.this.showMessage("分享成功");
                InviterUserActivity.this.hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failures are only logged and close the dialogs; unlike success and cancel, no
            // message is shown.
            RDZLog.i("onError" + platform);
            if (!InviterUserActivity.this.isFinishing()) {
                InviterUserActivity.this.hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RDZLog.i("onCancel" + platform);
            if (!InviterUserActivity.this.isFinishing()) {
                InviterUserActivity.this.showMessage("取消分享");
                InviterUserActivity.this.hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }
    };

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current width and height, or returns null
     * for a null view. The view must already be laid out, since createBitmap accepts only a width
     * and height above zero.
     */
    private Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        //设置图片大小与View相同
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);  //创建画布
        Drawable bgDrawable = view.getBackground();
        // Painting the background drawable, or plain white when there is none, before the view
        // means transparent areas come out opaque in the capture.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return screenshot;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request resumes the save, using the layout and dialog stored before the
        // request was made.
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE1) {
            // An empty grantResults array, as happens when the request is interrupted, is treated
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                //保存
                saveImg(share_content,shareDialog);
            } else {
                showMessage("权限被拒绝");
            }
        }
    }
    /**
     * Shows progress, then captures and saves after 1000 ms; the progress dialog is hidden once
     * the write succeeds or fails.
     */
    private void saveImg(final RelativeLayout ll, final AgentShareDialog shareDialog) {
        showProgressDialog();
        // The 1000 ms delay is posted on the layout's own queue. If the activity is finishing when
        // it fires, nothing is captured or written.
        ll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // The drawing cache is switched on with a white background around
                // FileUtil.loadBitmapFromView and switched off again right after.
                ll.setDrawingCacheEnabled(true);
                ll.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                ll.setDrawingCacheBackgroundColor(Color.WHITE);
                Bitmap bm = FileUtil.loadBitmapFromView(ll);
                ll.setDrawingCacheEnabled(false);
                if (bm != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.PNG, 100, baos);  //设置压缩比例
                    byte[] bytes = baos.toByteArray();
                    // Files go to the public DCIM directory and are named by the current
                    // milliseconds, for example 1700.png. mkdir creates only that last folder
                    // level.
                    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String currentTime = System.currentTimeMillis() + ".png";
                    File appFile = new File(file, currentTime);
                    try {
                        // The inner finally closes the stream even when write or flush throws, and
                        // the IOException still reaches the outer catch.
                        final FileOutputStream fos = new FileOutputStream(appFile);
                        try {
                            fos.write(bytes, 0, bytes.length);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        // insertImage also adds the file to the media store, using the millis file
                        // name as its title and no description.
                        MediaStore.Images.Media.insertImage(
                                getApplication().getContentResolver(),
                                appFile.getAbsolutePath(),
                                currentTime,
                                null);
                        // 通知图库更新
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scannerIntent.setData(Uri.fromFile(appFile));
                        sendBroadcast(scannerIntent);
                        if (bm != null) {
                            RDZLog.i("图片保存地址：" + appFile.getAbsolutePath());
                            if (shareDialog != null)
                                shareDialog.hide();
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
                    }
                }
            }
        }, 1000);
    }

}
