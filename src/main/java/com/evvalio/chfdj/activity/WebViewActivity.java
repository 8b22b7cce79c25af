package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.http.Constant;

/**
 * 网页（用户协议、隐私政策、加盟代理、入驻协议、帮助视频）。extras: url 地址，name 标题。
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Pages on the app's backend. A url without a scheme is taken relative to Constant.BASEURL
     * when the page opens, so it follows the environment chosen at startup.
     */
    public static String xieyi_url = "h5/agreement.html";//用户协议
    public static String yinsi_url = "h5/privacy.html";//隐私政策
    public static String agent_url = "h5/agent.html";//加盟代理
    public static String settle_in1 = "h5/settle_rule.html";//厨师服务规则
    public static String settle_in2 = "h5/food_safety.html";//食品安全承诺书
    public static String settle_in3 = "h5/service_agreement.html";//服务协议

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText(getIntent().getStringExtra("name"));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = Constant.BASEURL + url;
        }
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this page.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
