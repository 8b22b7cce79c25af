/*
 * Shows a list of invited users split into a succeeded tab and a failed tab, and offers several
 * ways to share an invite. On creation it asks AgentIntverListPresenter for the invite list and
 * for an app-update check, and the presenter answers through getIntverListResult and
 * getUpdateResult. Both lists and their counts are kept in fields, so a tab click only swaps the
 * adapter's data and sends no new request. The share dialog reuses the qCode from the last good
 * result. From it the user can save its content as an image, share a screenshot to WeChat through
 * Umeng, or send a WeChat mini program card. share_content and shareDialog are kept in fields so
 * the permission callback can finish a save that started before the permission prompt.
 */
package com.evvalio.chfdj.activity.salesman;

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
import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.adapter.AgentSalesmanAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseUpAppVersionActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.dialog.AgentShareDialog;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.model.AgentIntverUserListResult;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.popwindow.SettingPopWindow;
import com.evvalio.chfdj.presenter.AgentIntverListPresenter;
import com.evvalio.chfdj.pview.AgentIntverUserListView;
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

public class SalesmanActivity extends BaseUpAppVersionActivity implements AgentIntverUserListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.imgGif)
    ImageView imgGif;

    @Inject
    AgentIntverListPresenter intverListPresenter;

    private AgentSalesmanAdapter inviteAdapter;

    /**
     * Selected tab: 1 shows success_list and 2 shows fail_list. It starts at 1, which matches the
     * first tab being styled as selected.
     */
    private int selType = 1;

    /**
     * Both lists stay null until the first result with code 1, and they keep the last good data
     * when a later request returns another code.
     */
    private List<SimlpModle> success_list;
    private List<SimlpModle> fail_list;

    /**
     * Handed to each new AgentShareDialog; it stays empty until a list result with code 1 supplies
     * getQr_code().
     */
    private String qCode = "";
    private String title = "分享";

    /**
     * These are fields rather than locals so that onRequestPermissionsResult can still reach the
     * dialog and the view to capture once the system permission prompt returns.
     */
    AgentShareDialog shareDialog;
    RelativeLayout share_content;

    /**
     * Ties the result in onRequestPermissionsResult back to the save-image permission request.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE1 = 356;

    /**
     * Created and registered in onCreate; onLinkClick sends its mini program request through it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_salesman);
        // presenter 绑定
        BaseApplication.getInstance().getActivityComponent().inject(this);
        intverListPresenter.attachView(this);

        tv_page_name.setText("美味小馆");

        Glide.with(this).asGif().load(R.mipmap.gesture).into(imgGif);

        // Writes login_type 3 through SPUtils each time this screen is created.
        SPUtils.put("login_type", 3);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        inviteAdapter = new AgentSalesmanAdapter(this);
        rcv.setAdapter(inviteAdapter);

        // The page's reload action repeats the first request: it sets the loading state, then
        // fetches the list again.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                intverListPresenter.getAgentIntverList();
            }
        });
        setPageState(PageState.LOADING);
        intverListPresenter.getAgentIntverList();

        // The same app ID both creates the API handle and registers it, and both happen before any
        // sendReq in onLinkClick.
        String appID = getResources().getString(R.string.wx_app_id);
        // 注册到微信
        api = WXAPIFactory.createWXAPI(this, appID, true);
        api.registerApp(appID);

        // false makes this a background check, so no progress dialog is shown; getUpdateResult
        // still passes the result on to checkAppVersion.
        checkVersion(false);
    }

    @Override
    protected void hasNewVersion(boolean hasVersion) {

    }

    public void checkVersion(boolean click) {
        // Records whether the user started the check. Only then is a progress dialog shown, and
        // getUpdateResult hides it when the answer arrives.
        isClick = click;
        if(isClick){
            showProgressDialog();
        }
        intverListPresenter.getUpdate();
    }

    @Override
    public void getUpdateResult(UpDataResult upDataResult) {
        hideProgressDialog();
        checkAppVersion(upDataResult);
    }

    @Override
    public void getIntverListResult(AgentIntverUserListResult agentIntverUserListResult) {

        // Only code 1 updates the lists, the tab counts and qCode; any other code shows the
        // message and leaves the previous data. The adapter receives the list for the selected
        // tab.
        if (agentIntverUserListResult.getCode() == 1) {
            success_list = agentIntverUserListResult.getData().getSuccess_list();
            fail_list = agentIntverUserListResult.getData().getFail_list();
            inviteAdapter.setNewData(selType == 2 ? fail_list : success_list);
            // Example: a getSuccess_total() of 5 gives the label "邀请成功 (5)".
            tvTab1.setText("邀请成功 (" + agentIntverUserListResult.getData().getSuccess_total() + ")");
            tvTab2.setText("邀请失败 (" + agentIntverUserListResult.getData().getFail_total() + ")");
            setEmptyView();
            qCode = agentIntverUserListResult.getData().getQr_code();
        } else {
            showMessage(agentIntverUserListResult.getMsg());
        }
    }

    /**
     * Shows llEmpty in place of the list when the adapter's data is null or empty, so it has to
     * run after every setNewData.
     */
    private void setEmptyView() {
        if (inviteAdapter.getData() != null && inviteAdapter.getData().size() != 0) {
            llEmpty.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tvTab1, R.id.tvTab2, R.id.imgMore, R.id.imgDialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTab1:
                // Restyles the tabs and swaps the data only when the tab actually changes, so a
                // repeat click on the selected tab does nothing. The selected tab gets white text
                // on shape_invite_top, and the other gets color_c74110 text on shape_tran.
                if (selType != 1) {
                    tvTab1.setTextColor(getResources().getColor(R.color.white));
                    tvTab2.setTextColor(getResources().getColor(R.color.color_c74110));
                    tvTab1.setBackground(getResources().getDrawable(R.drawable.shape_invite_top));
                    tvTab2.setBackground(getResources().getDrawable(R.drawable.shape_tran));
                    selType = 1;
                    inviteAdapter.setType(selType);
                    inviteAdapter.setNewData(success_list);
                    setEmptyView();
                }
                break;
            case R.id.tvTab2:
                // Mirror of the first tab: it selects type 2 and shows fail_list, which may still
                // be null before the first good load.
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
            case R.id.imgMore:
                // A new popup is created on every click, and each of its items dismisses it before
                // acting.
                SettingPopWindow win = new SettingPopWindow(SalesmanActivity.this);
                win.showAsDropDown(imgMore, 0, 0);
                win.setOnPopClickListener(new SettingPopWindow.OnPopClickListener() {
                    @Override
                    public void onFeedBackClick() {
                        win.dismiss();
                        UIUtils.intentActivity(FeedbackActivity.class, null, SalesmanActivity.this);
                    }

                    @Override
                    public void onKeFuClick() {
                        win.dismiss();
                        TwoButtonNotTitleDialog cameraDialog = new TwoButtonNotTitleDialog(
                                SalesmanActivity.this);
                        cameraDialog.setTitle("美味小馆专业客服为您解答");
                        cameraDialog.setContent("13800000000");
                        cameraDialog.setButton("立即拨打", "取消");
                        cameraDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                // ACTION_DIAL only opens the dialer with the number filled in; it
                                // places no call and needs no call permission.
                                Uri uri = Uri.parse("tel:13800000000");
                                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                startActivity(intent);
                                cameraDialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                cameraDialog.hide();
                            }
                        });
                    }

                    @Override
                    public void onSettingClick() {
                        win.dismiss();
                        UIUtils.intentActivity(SettingActivity.class, null, SalesmanActivity.this);
                    }
                });
                break;
            case R.id.imgDialog:

                // A new dialog is built on every click with qCode as it stands at that moment,
                // which is the empty string before the first successful load.
                shareDialog = new AgentShareDialog(this, qCode, "");
                shareDialog.setOnCheckClickListener(new AgentShareDialog.OnCheckClickListener() {
                    @Override
                    public void onSaveClick(RelativeLayout share_content) {
                        SalesmanActivity.this.share_content = share_content;
                        // The runtime check applies from API 23 on. Older versions hold
                        // WRITE_EXTERNAL_STORAGE from install and save directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int check = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (check == PackageManager.PERMISSION_GRANTED) {
                                saveImg(share_content, shareDialog);
                            } else {
                                SalesmanActivity.this.share_content = share_content;
                                // The dialog explains the need first. Its OK button starts the
                                // system request with code 356, and the save then resumes in
                                // onRequestPermissionsResult from the stored share_content and
                                // shareDialog.
                                PermissionDialog dialog = new PermissionDialog(SalesmanActivity.this);
                                dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        ActivityCompat.requestPermissions(SalesmanActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE1);
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        showMessage(getResources().getString(R.string.permisson_no_camer));
                                    }
                                });
                            }
                        } else {
                            saveImg(share_content, shareDialog);
                        }

                    }

                    @Override
                    public void onWeinFriendClick(RelativeLayout share_content) {
                        // The progress shown here is hidden by umShareListener once the share
                        // starts or ends.
                        showProgressDialog();
                        SalesmanActivity.this.share_content = share_content;
                        share(share_content, shareDialog);
                    }

                    @Override
                    public void onLinkClick(RelativeLayout share_content) {
                        SalesmanActivity.this.share_content = share_content;

                        // The card's thumbnail is a bundled image encoded as JPEG at quality 100,
                        // not a capture of share_content.
                        Bitmap compressBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_min);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        compressBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] compressBitmapBytes = baos.toByteArray();

                        // 初始化一个WXMiniProgramObject，填写小程序 id 等
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com";
                        // isFormalTest chooses the mini program type: 1 is the SDK's test type and
                        // 0 its release type.
                        if (BaseApplication.isFormalTest) {
                            miniProgramObj.miniprogramType = 1;
                        } else {
                            miniProgramObj.miniprogramType = 0;
                        }

                        // The stored id defaults to -1 when none is present. With an id of 42, the
                        // path becomes "pages/me/fxlogin?invite_id=42&invite_type=3&id=42".
                        int id = (int) SPUtils.get("id", -1);

                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = "pages/me/fxlogin?invite_id=" + id + "&invite_type=3&id=" + id; // 小程序页面路径

                        // 用WXMiniProgramObj对象初始化一个WXMediaMessage对象
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "入驻美味小馆 开启副业收入";
                        msg.thumbData = compressBitmapBytes;

                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "miniProgram";
                        req.message = msg;
                        // WXSceneSession sends the card to a chat that the user picks in WeChat.
                        req.scene = SendMessageToWX.Req.WXSceneSession;         // 发送到会话
                        api.sendReq(req);

                        // The dialog is hidden right after sendReq, without waiting for WeChat's
                        // response.
                        if (shareDialog != null) {
                            shareDialog.hide();
                        }
                    }
                });
                break;
        }
    }

    private String buildTransction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Waits 1500 ms in doInBackground, then in onFinish captures rl_content and passes the bitmap
     * to initShareData. The false returned from the background step is not used.
     */
    private void share(RelativeLayout rl_content, AgentShareDialog shareDialog) {

        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {

            @Override
            public Boolean doInBackground() throws Exception {

                Thread.sleep(1500);
                return false;
            }

            @Override
            public void onFinish(Boolean ss) {//得到上面返回的结果
                Bitmap bitmap = loadBitmapFromView(rl_content);

                initShareData(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Hides the share dialog and wraps the bitmap as a PNG UMImage with title as its text. It then
     * starts a Umeng share to WeChat, which reports its progress to umShareListener.
     */
    private void initShareData(Bitmap bitmap) {

        if (shareDialog != null) {
            shareDialog.hide();
        }

        UMImage imageurl = new UMImage(this, bitmap);
        imageurl.compressFormat = Bitmap.CompressFormat.PNG;

        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withMedia(imageurl)
                .withText(title)
                .share();
    }

    /**
     * 获取View截屏
     */
    private Bitmap loadBitmapFromView(View view) {
        // A null view gives a null bitmap. The view must already be laid out, because
        // Bitmap.createBitmap rejects a zero width or height.
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        //把view中的内容绘制在画布上
        Drawable bgDrawable = view.getBackground();
        // The background drawable, or plain white when the view has none, is painted first so that
        // transparent areas don't stay transparent in the image.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Every callback checks isFinishing before touching dialogs, because Umeng may report after
     * the activity has begun to close.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            RDZLog.i("onStart:" + platform);
            // Progress is hidden as soon as the share is handed off, not when it ends.
            if (!isFinishing()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            RDZLog.i("onResult" + platform);

            if (!isFinishing()) {
                showMessage("分享成功");
                hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RDZLog.i("onError" + platform);

            // An error closes the dialogs without a message, unlike success and cancel.
            if (!isFinishing()) {
                hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RDZLog.i("onCancel" + platform);
            if (!isFinishing()) {
                showMessage("取消分享");
                hideProgressDialog();
                if (shareDialog != null) {
                    shareDialog.hide();
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's save request is handled here. An empty grantResults, as when the
        // request is interrupted, counts as a denial.
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE1) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImg(share_content, shareDialog);
            } else {
                showMessage("权限被拒绝");
            }
        }
    }

    /**
     * Shows progress, waits 1000 ms on ll's queue, then captures ll into a PNG under DCIM. It
     * returns early if the activity is finishing. Progress is hidden after the file is written
     * or when writing fails.
     */
    private void saveImg(RelativeLayout ll, AgentShareDialog shareDialog) {
        showProgressDialog();
        ll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // The drawing cache is enabled with a white background only for
                // FileUtil.loadBitmapFromView's capture, then disabled again.
                ll.setDrawingCacheEnabled(true);
                ll.setDrawingCacheQuality(1048576);
                ll.setDrawingCacheBackgroundColor(Color.WHITE);
                Bitmap bitmap = FileUtil.loadBitmapFromView(ll);
                ll.setDrawingCacheEnabled(false);

                if (bitmap != null) {
                    //先创建一个ByteArray来输出数据
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    //调用Bitmap的compress方法，来输出字节码
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                    //调用baos的toByteArray() 方法来将baos输出流转化为byte[]
                    byte[] data = baos.toByteArray();

                    // 首先保存图片
                    File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                    if (!appDir.exists()) {
                        appDir.mkdir();
                    }
                    // The name is the current time in milliseconds plus ".png", so saves made in
                    // different milliseconds get distinct files.
                    String fileName = System.currentTimeMillis() + ".png";
                    File file = new File(appDir, fileName);
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        // finally closes the stream even when write or flush throws, and the
                        // exception still reaches the catches below.
                        try {
                            fos.write(data, 0, data.length);// 保存图片
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        //插入图库
                        MediaStore.Images.Media.insertImage(getApplication().getContentResolver(), file.getAbsolutePath(), fileName, null);
                        //发送广播通知更新图库
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);

                        if (bitmap != null) {
                            RDZLog.i("图片保存地址：" + file.getAbsolutePath());
                            if (shareDialog != null) {
                                shareDialog.hide();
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
                    }
                }

            }
        }, 1000);
    }
}
