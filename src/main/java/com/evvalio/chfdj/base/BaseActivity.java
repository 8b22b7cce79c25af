/*
 * Base screen that puts each subclass layout inside a shared frame with a top bar, a back area, a
 * page-state overlay and a loading dialog. onCreate installs activity_base first. The overridden
 * setContentView then adds the subclass layout to ll_root_base_view, binds views with ButterKnife,
 * and runs initView and then initData. While the screen is started it is on EventBus, and a
 * restart_app event reaches the main thread through handler22, which builds the dialog that clears
 * the session. It also drops repeated launches of the same target, hides the keyboard on taps
 * outside a focused EditText, and is tracked in AppManager from onCreate to onDestroy.
 */
package com.evvalio.chfdj.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.dialog.LoadingProgressDialog;
import com.evvalio.chfdj.dialog.OneButtonNotTitleDialog;
import com.evvalio.chfdj.event.MessageEvent;
import com.evvalio.chfdj.popwindow.ImagePopWindow;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends BaseFragmentActivity implements BaseView {

    /**
     * Subclasses set this through setReloadInterface. The ERROR overlay's button calls it at click
     * time, and the click does nothing while it is null.
     */
    public ReloadInterface reloadInterface;

    public interface ReloadInterface {
        public void reloadClickListener();
    }

    protected LinearLayout ll_return;
    protected LinearLayout ll_root_base_view;
    private long mClickTime;//上次跳转的时间
    private String mActivityJumpTag;//上次跳转的目标

    public RelativeLayout layout_base_top;

    /**
     * The overlay views driven by showPageState. They come from activity_base and are assigned in
     * initBaseView during onCreate.
     */
    LinearLayout ll_base_state;
    ImageView base_iv;
    Button base_btn;
    ImagePopWindow mapPopWindow;

    /**
     * Created in onCreate, so the null checks in showProgressDialog and hideProgressDialog cover
     * calls made before that.
     */
    private LoadingProgressDialog progressDialog;

    /**
     * Empty hook that setContentView calls after initView, once the subclass layout is attached
     * and bound.
     */
    protected void initData() {
    }

    /**
     * Empty hook that setContentView calls before initData, once the subclass layout is attached
     * and bound.
     */
    protected void initView() {
    }

    /**
     * callEvent writes this on a background thread and handler22 reads it when its message
     * arrives. It holds the job text of the latest restart_app event.
     */
    protected String message = "";

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread for an activity. This lets callEvent, which runs on an EventBus background thread,
     * hand dialog work to the UI thread.
     */
    protected Handler handler22 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled; it builds a one-button dialog whose title is the current
            // value of message.
            if (msg.what == 1) {
                final OneButtonNotTitleDialog dialog = new OneButtonNotTitleDialog(BaseActivity.this);
                dialog.setTitle(message);
                dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick() {
                        SPUtils.remove("token");
                        SPUtils.remove("phone");
                        dialog.hide();
                        AppManager.getInstance().finishActivityOne(MainActivity.class);
                        UIUtils.intentActivity(SelLoginActivity.class,null,BaseActivity.this);

                        BaseActivity.this.finish();
                    }
                });
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the parent setContentView directly, bypassing this class's override. That way the
        // frame layout is in place before any subclass layout is added to it.
        super.setContentView(R.layout.activity_base);
        layout_base_top = findViewById(R.id.layout_base_top);
        progressDialog = new LoadingProgressDialog(this, R.style.CustomDialog);

        // Paired with removeActivity in onDestroy, so AppManager holds this screen only while it
        // exists.
        AppManager.getInstance().addActivity(this);
        initBaseView();
        setStatusBarColor();
    }

    /**
     * 控制黑色状态栏字体
     */
    public void setStatusBarColor() {
        // Sets a white status bar with dark icons, and fitsSystemWindows keeps the content below
        // the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).
                statusBarDarkFont(true, 1.0f).init();
    }

    /**
     * 初始化baseVIew
     */
    private void initBaseView() {
        ll_root_base_view = findViewById(R.id.ll_root_base_view);
        ll_base_state = (LinearLayout) findViewById(R.id.ll_base_state);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        base_iv = findViewById(R.id.base_iv);
        base_btn = findViewById(R.id.base_btn);
        // The back area just calls finish, so it also plays the slide animation from the finish
        // override.
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent. The params below are given here so it fills the
        // frame's content area.
        View view = getLayoutInflater().inflate(layoutResID, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // If this runs before onCreate has run initBaseView, ll_root_base_view is null and the
        // layout is not attached, but the binding and init hooks still run.
        if (ll_root_base_view != null) {
            ll_root_base_view.addView(view, params);
        }

        // Binding has to come after addView, so that ButterKnife can find the subclass's views in
        // the activity.
        ButterKnife.bind(this);
        BaseApplication.getInstance().createActivityComponent(this);
        initView();
        initData();
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * Runs on an EventBus background thread, so it touches no views and passes the work to
     * handler22. Only the restart_app tag leads to any action, and its job text becomes the dialog
     * title.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(final MessageEvent userEvent) {
        if (!TextUtils.isEmpty(userEvent.Tagname) && userEvent.Tagname.equals("updata_tongzhi_zhengce_change")) {

        } else if (!TextUtils.isEmpty(userEvent.Tagname) && userEvent.Tagname.equals("restart_app")) {
            message = userEvent.job;
            handler22.sendEmptyMessage(1);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance(BaseActivity.this, message).show();
    }

    @Override
    public void setPageState(PageState pageState) {
        // The listener reads reloadInterface when clicked, not when the overlay is shown, so an
        // interface set later still takes effect.
        showPageState(pageState, ll_base_state, base_iv, base_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadInterface != null) {
                    reloadInterface.reloadClickListener();
                }
            }
        });
    }

    /**
     * The page-state overlay shared with BaseFragment: reload is what the ERROR state's button does.
     */
    static void showPageState(PageState pageState, LinearLayout ll_base_state, ImageView base_iv, Button base_btn,
                              View.OnClickListener reload) {
        // Each state other than NORMAL is applied only while the overlay is GONE. Going straight
        // from one shown state to another, such as LOADING to ERROR, leaves the first one in place
        // until NORMAL hides the overlay.
        switch (pageState) {
            case NORMAL:
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.ic_not_network);
                    // Stops any rotation that LOADING started on this same image. Because of
                    // fillAfter, that rotation would otherwise keep the image turned.
                    base_iv.clearAnimation();

                    base_btn.setText("网络异常，点击重新加载");
                    // ERROR is the only state that makes the button clickable; EMPTY and LOADING
                    // turn clicking off.
                    base_btn.setClickable(true);


                    base_btn.setOnClickListener(reload);
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
            case LOADING:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);

                    // One full turn about the image's centre (pivot 0.5 of its own width and
                    // height), one second per turn, repeating until ERROR or EMPTY clears it.
                    RotateAnimation rotateAnim = new RotateAnimation(
                            0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

                    rotateAnim.setDuration(1000);
                    rotateAnim.setRepeatCount(Animation.INFINITE);
                    rotateAnim.setFillAfter(true);

                    base_iv.startAnimation(rotateAnim);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Returns false to drop a launch whose target equals the previous one within 500 ms of the
     * last attempt. For example, if the last attempt to the same class was at uptime 10000 and the
     * new one is at 10300, then 10000 >= 9800 and the launch is refused. The time is recorded even
     * for refused attempts, so taps every 300 ms keep being refused.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean isAllow = true;
        String tag = "";
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            // Intents with neither a component nor an action are always allowed, and they leave
            // the recorded target and time unchanged.
            return isAllow;
        }
        //如果两次跳转的目标一致，且在500毫秒内，则拒绝本次跳转
        if (tag.equals(mActivityJumpTag) && mClickTime >= (SystemClock.uptimeMillis() - 500)) {
            isAllow = false;
        }
        //记录本次跳转的目标和时间
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return isAllow;
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides as a tap outside begins. The event
        // then continues through normal dispatch either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its bounds
     * in the window. For example, left 100 and width 200 give right 300, so a touch at x 350 fails
     * x < 300 and counts as outside. The tests are strict, so a touch exactly on an edge, such as
     * x 100, also counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    public void hideKeyboard(IBinder token) {
        // The token comes straight from the focused view, so it is checked for null before the
        // input method manager is asked to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. If no app accepts the intent,
     * the exception is caught and a toast asks the user to check whether the device can make
     * calls.
     */
    protected void callPhone(String phone) {
        try {
            Uri telUri = Uri.parse("tel:" + phone);
            Intent intentPhone = new Intent(Intent.ACTION_DIAL, telUri);
            startActivity(intentPhone);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请检查设备是否支持拨打电话!");
        }
    }

    /**
     * Static variant that takes the window token from any view and passes flag 0.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Shows a two-choice popup for a place given as text, dismissing any earlier popup first so
     * only one is open. Each choice launches its map app by package name if it is installed,
     * putting address into the URI as given. Otherwise it shows a toast asking the user to install
     * that app.
     */
    public void showImagePopwindow(final String address) {
        if (mapPopWindow != null) {
            mapPopWindow.dismiss();
            mapPopWindow = null;
        }
        mapPopWindow = new ImagePopWindow(this, "高德地图", "百度地图");
        mapPopWindow.show();

        mapPopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                if (isAvilible(BaseActivity.this, "com.autonavi.minimap")) {
                    try {
                        String name = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + address + " &style=2";
                        Intent intent = new Intent("android.intent.action.VIEW",
                                android.net.Uri.parse(name));
                        // setPackage limits the intent to that one app.
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        // A failed launch is only logged, and the user sees no message.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(BaseActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                if (isAvilible(BaseActivity.this, "com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(BaseActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * Collects the package name of every installed package and checks whether the target is among
     * them. A null package list counts as not installed.
     */
    private boolean isAvilible(final Context context, final String packageName) {
        final PackageManager packageManager = context.getPackageManager(); // 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0); // 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>(); // 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName); // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    // Screens that do not register on EventBus themselves are registered while shown, so that
    // callEvent gets restart_app wherever the refused token shows up.
    private boolean registeredHere;

    /**
     * Registers only when not already registered, and records that in registeredHere. onStop then
     * unregisters only what this method registered, so a subclass that registers itself keeps its
     * own registration.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            registeredHere = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (registeredHere) {
            EventBus.getDefault().unregister(this);
            registeredHere = false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one from the back area, plays the slide animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate.
        AppManager.getInstance().removeActivity(this);
    }
}
