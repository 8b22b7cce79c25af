/*
 * Handles three requests for a WxLoginView: getWxLoginData with a code, getSmsCode, and
 * getBandPhone. getWxLoginData and getBandPhone fall back to the push_id value read through
 * SPUtils when the caller passes an empty pushId. Failure is handled differently across the three.
 * getWxLoginData passes the view a LoginResult with code -2. getSmsCode and getBandPhone only hide
 * the progress dialog and log the error, so their view methods are never called on failure.
 */
package com.evvalio.chfdj.presenter;

import android.text.TextUtils;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.model.SmsCodeResult;
import com.evvalio.chfdj.pview.WxLoginView;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WxLoginPresenter implements BasePrecenter<WxLoginView> {
    private final HttpEngine httpEngine;
    private WxLoginView wxLoginView;

    @Inject
    public WxLoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WxLoginView view) {
        wxLoginView = view;
    }

    @Override
    public void detachView() {
        wxLoginView = null;
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either one switches to the
     * stored push_id. If nothing is stored, the default given to SPUtils.get is sent. This method
     * neither shows nor hides the progress dialog.
     */
    public void getWxLoginData(String code, String pushId) {
        if (TextUtils.isEmpty(pushId)) {
            pushId = (String) SPUtils.get("push_id", "");
        }
        httpEngine.getWxLoginData(code, pushId, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (wxLoginView != null) {
                    wxLoginView.getWxLoginResult(loginResult);
                }
            }

            // A failure reaches the view as a result with code -2 and a network-error message,
            // so the view hides its progress dialog and takes a later answer again.
            @Override
            public void onError(Throwable e) {
                if (wxLoginView != null) {
                    LoginResult result = new LoginResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    wxLoginView.getWxLoginResult(result);
                    MyLog.i("请求失败：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The dialog is shown before any null check, so the view must be attached. The view's
     * getSmsCode receives a new BaseResult that copies only the code and message from the
     * SmsCodeResult; any other fields of the answer are not passed on.
     */
    public void getSmsCode(String phone, int validType) {
        wxLoginView.showProgressDialog();
        httpEngine.getSmsCode(phone, validType, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(smsCodeResult.getCode());
                    result.setMsg(smsCodeResult.getMsg());
                    wxLoginView.getSmsCode(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // No result reaches the view on failure; the view only sees the dialog close.
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    MyLog.i("请求失败：" + e.getMessage());
                }
            }

            // Runs after a successful onNext, so hideProgressDialog is called twice on success,
            // and the view's implementation has to tolerate that.
            @Override
            public void onComplete() {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Applies the same push_id fallback as getWxLoginData, then shows the dialog, so the view must
     * be attached. The five strings go to HttpEngine.getBandPhone in this order, and a swap
     * between them would still compile.
     */
    public void getBandPhone(String openId, String rePhone, String verifyCode, String headImage, String pushId) {
        if (TextUtils.isEmpty(pushId)) {
            pushId = (String) SPUtils.get("push_id", "");
        }
        wxLoginView.showProgressDialog();
        httpEngine.getBandPhone(openId, rePhone, verifyCode, headImage, pushId, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    wxLoginView.getBandPhone(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in getSmsCode, a failure gives the view no result, only a closed dialog and a
                // log line.
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    MyLog.i("请求失败：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
