/*
 * Screen that shows an agreement text fetched from the presenter inside a progress web view.
 * onCreate attaches the presenter, shows the loading state and requests the text. The reload
 * callback repeats that request. getTuiGaiResult wraps the returned HTML in a fixed page shell and
 * loads it, or shows the server message on failure.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.TuiGaiResult;
import com.evvalio.chfdj.presenter.TuiGaiPresenter;
import com.evvalio.chfdj.pview.TuiGaiView;
import com.evvalio.chfdj.widget.ProgressWebView;

import javax.inject.Inject;

public class TuiGaiActivity extends BaseActivity implements TuiGaiView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @Inject
    TuiGaiPresenter tuiGaiPresenter;
    /**
     * Page shell placed before the returned fragment. The CSS stretches images to the full width
     * with automatic height and removes page margins, so the fragment renders edge to edge.
     */
    private String startStr="<!DOCTYPE html>\n" +
            "<html>\n" +
            "\t<style type=\"text/css\">\n" +
            "\t\timg{width: 100%;height: auto;padding: 0; margin: 0;display: block;}\n" +
            "\t\tbody{background-color: white;padding: 0; margin: 0;}\n" +
            "\t</style>\n" +
            "\t<body>\n";
    /**
     * Closes the body and html elements opened by startStr. The returned fragment goes between the
     * two strings.
     */
    private String endStr="</body>\n" +
            "</html>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tuigai);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tuiGaiPresenter.attachView(this);
        tv_page_name.setText("退改协议");
        setPageState(PageState.LOADING);
        tuiGaiPresenter.getTuiGaiResult();
        // Reload shows the loading state again and repeats the same request.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                tuiGaiPresenter.getTuiGaiResult();
            }
        });
        // Both overloads load the link into this same view and return true, so links inside the
        // agreement open here, not in an external browser.
        progressWebView.setWebViewClient(new WebViewClient() {
            //NOTE:对网页进行拦截,可以写自己的逻辑
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void getTuiGaiResult(TuiGaiResult result) {
        // Only code 1 counts as success. Any other code shows the server message, and the page
        // state is not changed here.
        if (result.getCode()==1)
        {
            // The encoding argument makes non-ASCII text decode as UTF-8. The data is passed as-is,
            // with no URL or base64 encoding.
            progressWebView.loadDataWithBaseURL(null, startStr+result.getData().getChef_agreement()+endStr, "text/html", "UTF-8", null);
        }else
            showMessage(result.getMsg());
    }
}
