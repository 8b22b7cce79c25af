/*
 * Presenter for SMS code requests and mobile login, reporting to an attached LoginView. Both login
 * methods resolve a push id first, show the progress dialog, then call httpEngine.loginCode. All
 * three methods dereference loginView before the request, so a view must be attached. Failures
 * only hide the dialog and log; the view receives no result object, unlike the other presenters
 * here.
 */
package com.evvalio.chfdj.presenter;

import android.text.TextUtils;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.model.SmsCodeResult;
import com.evvalio.chfdj.pview.LoginView;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginPresenter implements BasePrecenter<LoginView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Callbacks check it at reply time, but the
     * request methods use it unchecked.
     */
    private LoginView loginView;

    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void detachView() {
        this.loginView = null;
    }

    /**
     * 获取验证码
     * @param mobile
     * @param mode
     */
    public void getSmsCode(String mobile,int mode){
        // Shows the dialog before sending; both onNext and onError hide it again.
        loginView.showProgressDialog();
        httpEngine.getSmsCode(mobile, mode, new Observer<SmsCodeResult>() {
            @Override public void onSubscribe(@NonNull Disposable d) {}

            @Override public void onNext(@NonNull SmsCodeResult result) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.getSmsCode(result);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                if(loginView != null){
                    loginView.hideProgressDialog();
                    // Failure is logged only, so getSmsCode is not called and the view gets no
                    // error result.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override public void onComplete() {}
        });
    }

    /**
     * 验证码登录
     * @param mobile
     * @param code
     * @param pushId
     */
    public void loginCode(String mobile,String code,String pushId){
        String id = "";
        // A null or empty pushId falls back to the stored "push_id" value, which defaults to "".
        // For example, null uses the stored id and "abc" is used as given.
        if(TextUtils.isEmpty(pushId)){
            id = (String) SPUtils.get("push_id", "");
        }else {
            id = pushId;
        }
        loginView.showProgressDialog();
        httpEngine.loginCode(id, mobile, code, new Observer<LoginResult>() {
            @Override public void onSubscribe(@NonNull Disposable d) {}

            @Override public void onNext(@NonNull LoginResult result) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.loginResult(result);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                if(loginView != null){
                    loginView.hideProgressDialog();
                    // Only logged; loginResult is not called on failure, so the screen gets no
                    // error result.
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (loginView != null) {
                    // Also runs after a successful onNext, so the dialog can be hidden twice.
                    loginView.hideProgressDialog();
                }
            }
        });
    }

    /**
     * 密码登录
     * @param mobile
     * @param password
     * @param pushId
     */
    public void loginPwd(String mobile,String password,String pushId){
        // Resolves the push id in the same way as loginCode, then passes mobile and password to
        // httpEngine.loginCode.
        String id = "";
        if(TextUtils.isEmpty(pushId)){
            id = (String) SPUtils.get("push_id", "");
        }else {
            id = pushId;
        }
        loginView.showProgressDialog();
        httpEngine.loginCode(id, mobile, password, new Observer<LoginResult>() {
            @Override public void onSubscribe(@NonNull Disposable d) {}

            @Override public void onNext(@NonNull LoginResult result) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.loginResult(result);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                if(loginView != null){
                    loginView.hideProgressDialog();
                    // As in loginCode, failure only hides the dialog and logs the message.
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                }
            }
        });
    }
}
