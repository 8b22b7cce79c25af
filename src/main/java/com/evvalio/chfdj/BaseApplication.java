/*
 * Sets up process-wide state at app start: a static singleton, the root dependency graph, the API
 * base URL, the WeChat API handle and the pull-to-refresh defaults. Push and crash reporting start
 * only after the user has accepted the privacy terms. That happens either here at launch, when the
 * saved "isUserCheck" flag is already true, or later when SplashActivity calls initOtherSdk after
 * the user accepts. Activities read a single shared activity component, which stays null until
 * createActivityComponent is called and is replaced on each call.
 */
package com.evvalio.chfdj;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.evvalio.chfdj.base.DataManager;
import com.evvalio.chfdj.dagger.ActivityComponent;
import com.evvalio.chfdj.dagger.ActivityModule;
import com.evvalio.chfdj.dagger.AppModule;
import com.evvalio.chfdj.dagger.ApplicationComponent;
import com.evvalio.chfdj.dagger.DaggerApplicationComponent;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.SystemUtil;
import com.evvalio.chfdj.utils.UmInitUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;

import javax.inject.Inject;

public class BaseApplication extends MultiDexApplication {

    /**
     * Built in onCreate; createActivityComponent dereferences it, so calling that earlier would
     * throw a NullPointerException.
     */
    private static ApplicationComponent applicationComponent;

    @Inject
    DataManager mDataManager;

    /**
     * Holds only the component of the most recent activity passed to createActivityComponent,
     * because each call overwrites it.
     */
    private ActivityComponent activityComponent;

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public void createActivityComponent(Activity activity) {
        // Builds a child component bound to the given activity through plus(ActivityModule).
        activityComponent = applicationComponent.plus(new ActivityModule(activity));
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    //环境开关
    public static boolean isFormalTest;
    public static String openid;

    /**
     * Created in onCreate; SelLoginActivity.bandWx sends its WeChat authorization request through
     * this handle.
     */
    public static IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder().appModule(new AppModule(this)).build();
        // The flag is set before Constant.setBaseUrl reads it, so the chosen base URL follows this
        // value.
        isFormalTest = false;
        MyLog.i("测试环境：" + isFormalTest);
        Constant.setBaseUrl(isFormalTest);

        //微信注册
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.wx_app_id), false);
        iwxapi.registerApp(getString(R.string.wx_app_id));

        //下拉刷新控件全局配置
        initSamrtRefresh();
        // Runs on every launch, unlike initPush, which waits for the user's consent.
        PushAgent.setup(this, getString(R.string.umeng_appkey), getString(R.string.umeng_secret));
        //第一次安装默认没有点同意，设置false
        //不是第一次安装点同意后变成true，下次启动就不出弹框了
        boolean isUserCheck = SPUtils.getBoolean("isUserCheck", false);
        // On a fresh install the preference is absent and reads as false, so these SDKs start only
        // once SplashActivity calls initOtherSdk after acceptance.
        if (isUserCheck) {
            initOtherSdk();
        }

    }

    public void initOtherSdk() {
        initPush();//主要是推送sdk的初始化
        initBugly(); //主要是bugly的初始化
    }

    private void initPush() {
        // In the main process, push setup runs on a new background thread so it does not hold up
        // the caller; any other process initializes directly on the current thread.
        if (UMUtils.isMainProgress(this)) {
            // 主进程在子线程中初始化
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UmInitUtils.initPush(getApplicationContext());
                }
            }).start();
        } else {
            // 子进程直接初始化
            UmInitUtils.initPush(this);
        }
    }

    private void initBugly() {
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = SystemUtil.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the process whose name equals the package name; a null
        // process name also counts as the uploading process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, getResources().getString(R.string.bugly_appkey), false, strategy);

    }

    private void initSamrtRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new BallPulseFooter(context));
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the trim level equals 80, the whole process exits through System.exit(0) instead of
        // releasing memory.
        if (level == 80) {
            System.exit(0);
        }
    }
}
