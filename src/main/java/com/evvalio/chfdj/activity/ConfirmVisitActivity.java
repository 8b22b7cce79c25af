/*
 * Screen for confirming a visit to an order's address. It shows the address from the intent, loads
 * a local map page into a WebView and calls the base class's checkLocation. Every time the page
 * finishes loading, showMap reads the stored location and passes a JSON center point to the page's
 * showMarks script; a stored location replaces the intent's coordinates and address text.
 * getLocationOk reloads the page, so the map is redrawn. Tapping OK sends the order id and the
 * shown address to the presenter; on success the result callback closes the order detail screen
 * and this one.
 */
package com.evvalio.chfdj.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseGpsLocationActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.event.OrderEvent;
import com.evvalio.chfdj.model.LngLatListModel;
import com.evvalio.chfdj.model.LocationModle;
import com.evvalio.chfdj.presenter.OrderConfirmVisitPresenter;
import com.evvalio.chfdj.pview.OrderConfirmVisitView;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认上门
 */
public class ConfirmVisitActivity extends BaseGpsLocationActivity implements OrderConfirmVisitView {

    /**
     * Filled by the activity component's inject call in onCreate, which must run before attachView
     * uses it.
     */
    @Inject
    OrderConfirmVisitPresenter confirmVisitPresenter;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.mapWebView)
    WebView mapWebView;

    /**
     * Order id from the intent extra "id"; it is 0 when the extra is absent.
     */
    private int order_id;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * These start as the intent's values; showMap overwrites lng and lat whenever a stored
     * location exists.
     */
    private String lng;
    private String lat;
    private String addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_confirm_visit);
        // Injection must come before attachView, otherwise confirmVisitPresenter is still null at
        // that call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        confirmVisitPresenter.attachView(this);
        tv_page_name.setText("确认上门");
        this.order_id = getIntent().getIntExtra("id", 0);
        this.lat = getIntent().getStringExtra("lat");
        this.lng = getIntent().getStringExtra("lng");
        this.addr = getIntent().getStringExtra("addr");
        tv_address.setText(addr);
        MyLog.i("传递地址：" + addr);

        WebSettings settings = mapWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDisplayZoomControls(false);//不显示自带缩放
        settings.setJavaScriptEnabled(true);   //支持js
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The default zoom follows screen density: 240, 320 and 213 get FAR, 160 gets MEDIUM and
        // 120 gets CLOSE. Any other value, for example 480, falls through to MEDIUM.
        int mDensity = dm.densityDpi;
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // setMixedContentMode exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The markers are pushed from onPageFinished, so showMarks runs only after the page and
        // its script have loaded. This includes the reload from getLocationOk.
        mapWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showMap();//显示地图
            }
        });
        mapWebView.loadUrl("file:///android_asset/workerClickCardMap.html");
        // The dialog is hidden by whichever comes first: showMap after the page loads or
        // getLocationOk after a fix.
        showProgressDialog();
        checkLocation();
    }

    @Override
    protected void getLocationOk(LocationModle modle) {
        super.getLocationOk(modle);
        hideProgressDialog();
        // Reloading the page, rather than calling showMap directly, makes onPageFinished run
        // showMap again, which rereads the stored location.
        mapWebView.loadUrl("file:///android_asset/workerClickCardMap.html");
    }


    private void showMap() {
        hideProgressDialog();
        //读取保存的定位信息
        LocationModle locationModle = SPUtils.getSaveLocationMsg();
        // A stored location wins over the intent values. Its coordinates are turned into strings
        // with + "", so lng is never empty afterwards. The fallback below is reached only when
        // nothing is stored and the intent had no lng.
        if (locationModle != null) {
            lng = locationModle.getLongitude() + "";
            lat = locationModle.getLatitude() + "";
            tv_address.setText(locationModle.getAddress());
        }
        LngLatListModel model = new LngLatListModel();
        // Only lng is tested; when it is set, lat is copied unchanged, even if it is null.
        if (!TextUtils.isEmpty(lng)) {
            model.setCenterLng(lng);
            model.setCenterLat(lat);
        } else {
            // Fixed map center used when no coordinates are known at all.
            model.setCenterLng("116.40969");
            model.setCenterLat("39.90940");
        }
        // For example, lng "120.1" and lat "30.2" become one JSON object holding both strings,
        // which is then wrapped in single quotes inside the javascript: URL below.
        String json = new Gson().toJson(model, LngLatListModel.class);

        RDZLog.i("上传字符串：" + json);

        RDZLog.i("WebView 页面加载完成");
        //执行js代码，给map赋值
        mapWebView.loadUrl("javascript:showMarks(" + "'" + json + "')");
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                String address = tv_address.getText().toString();
                // Submission is refused while the address is empty or still shows the locating
                // placeholder, because the presenter receives this shown text, not the
                // coordinates.
                if (TextUtils.isEmpty(address) || address.contains("正在定位")) {
                    showMessage("定位失败，请稍候重试");
                    return;
                }
                confirmVisitPresenter.getOrderConfirmVisit(order_id, tv_address.getText().toString());
                break;
        }
    }

    @Override
    public void getOrderConfirmVisitResult(BaseResult result) {
        // Code 1 is success: AppManager closes ChesfOrderDetailActivity, an OrderEvent with value
        // 44 is posted to EventBus subscribers, and this screen finishes. Any other code only
        // shows the result's message.
        if (result.getCode() == 1) {
            AppManager.getInstance().finishActivityOne(ChesfOrderDetailActivity.class);
            EventBus.getDefault().post(new OrderEvent(44));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
