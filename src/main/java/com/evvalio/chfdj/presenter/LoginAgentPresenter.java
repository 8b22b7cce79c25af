/*
 * Presenter for password login: it shows a progress dialog, sends the credentials through
 * HttpEngine, and reports a LoginAgentResult to an attached LoginAgentView. Callbacks check the
 * view field at reply time, so replies after detachView are dropped.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.LoginAgentResult;
import com.evvalio.chfdj.pview.LoginAgentView;
import com.evvalio.chfdj.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginAgentPresenter implements BasePrecenter<LoginAgentView> {

    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView.
     */
    private LoginAgentView loginView;

    @Inject
    public LoginAgentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginAgentView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void detachView() {
        this.loginView = null;
    }

    /**
     * 密码登录
     * @param jobNum
     * @param password
     */
    public void loginPwd(String jobNum,String password){
        // Requires an attached view, since loginView is used here without a null check before the
        // request starts.
        loginView.showProgressDialog();
        httpEngine.loginPwd(jobNum, password, new Observer<LoginAgentResult>() {
            @Override public void onSubscribe(@NonNull Disposable d) {}

            @Override public void onNext(@NonNull LoginAgentResult result) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.loginResult(result);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                if(loginView != null){
                    loginView.hideProgressDialog();
                    // Failure delivers code -1 with a "load failed, please retry" message through
                    // loginResult, so the view handles success and failure in one place.
                    LoginAgentResult result = new LoginAgentResult();
                    result.setCode(-1);
                    result.setMsg("加载失败，请重试");
                    loginView.loginResult(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                // On success the dialog is hidden in onNext and again here, so hideProgressDialog
                // can run twice per request.
                if (loginView != null) {
                    loginView.hideProgressDialog();
                }
            }
        });
    }
}
