/*
 * Runs two requests for an UnBindWxView: asking HttpEngine for an SMS code for a phone number, and
 * sending a code to HttpEngine.getUnbindWx. Each method shows the progress dialog before its
 * request. Both onNext and onError hide that dialog and pass a result to the view, so the dialog
 * is cleared whatever the outcome. A failure arrives as a result of the expected type with code -1
 * and a retry-later message.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.SmsCodeResult;
import com.evvalio.chfdj.pview.UnBindWxView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UnBindWxPresenter implements BasePrecenter<UnBindWxView> {
    private final HttpEngine httpEngine;
    private UnBindWxView unBindWxView;

    @Inject
    public UnBindWxPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(UnBindWxView view) {
        unBindWxView = view;
    }

    @Override
    public void detachView() {
        unBindWxView = null;
    }

    /**
     * showProgressDialog runs here without a null check, so the view must be attached before this
     * is called. validType is passed through unchanged to HttpEngine.getSmsCode.
     */
    public void getSmsCode(String phone, int validType) {
        unBindWxView.showProgressDialog();
        httpEngine.getSmsCode(phone, validType, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult loginResult) {
                if (unBindWxView != null) {
                    unBindWxView.hideProgressDialog();
                    unBindWxView.getCodeResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (unBindWxView != null) {
                    unBindWxView.hideProgressDialog();
                    // The failure result is delivered through getCodeResult, the same method used
                    // for success, so the view decides by its code.
                    SmsCodeResult mResult = new SmsCodeResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试！");
                    unBindWxView.getCodeResult(mResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Has the same precondition as getSmsCode: the view must be attached, because the dialog is
     * shown before any null check.
     */
    public void getUnbindWx(String code) {
        unBindWxView.showProgressDialog();
        httpEngine.getUnbindWx(code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (unBindWxView != null) {
                    unBindWxView.hideProgressDialog();
                    unBindWxView.getUnbindWxResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (unBindWxView != null) {
                    unBindWxView.hideProgressDialog();
                    BaseResult mResult = new BaseResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试！");
                    unBindWxView.getUnbindWxResult(mResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
