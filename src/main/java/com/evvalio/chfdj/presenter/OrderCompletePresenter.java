/*
 * Sends two order requests through HttpEngine and reports each outcome to an attached
 * OrderCompleteView: completing an order with a code and a trash URL, and asking for an order code
 * to be sent. Each request has its own view callback, getOrderCompletResult or getOrderCodeResult.
 * Failures become a BaseResult built here with code -1, so the view handles success and failure in
 * one method. Both requests share the view field, which detachView clears and the callbacks check.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.pview.OrderCompleteView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderCompletePresenter implements BasePrecenter<OrderCompleteView> {

    private final HttpEngine httpEngine;
    private OrderCompleteView completeView;

    @Inject
    public OrderCompletePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OrderCompleteView completeView) {
        this.completeView = completeView;
    }

    @Override
    public void detachView() {
        this.completeView = null;
    }

    public void getOrderComplete(int orderId, String code, String trashUrl) {
        // This line has no null check, so the view must be attached first; otherwise a
        // NullPointerException is thrown before any request is sent.
        completeView.showProgressDialog();
        httpEngine.getOrderComplete(orderId, code, trashUrl, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (completeView != null) {
                    completeView.hideProgressDialog();
                    completeView.getOrderCompletResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (completeView != null) {
                    completeView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    // Code -1 and the fixed retry message tell the view that no server reply
                    // arrived; the exception text is only logged.
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    completeView.getOrderCompletResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getOrderSendCode(int orderId) {
        // No dialog is shown by this method; the hide calls in its callbacks close whatever dialog
        // the view has open.
        httpEngine.getOrderSendCode(orderId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (completeView != null) {
                    completeView.hideProgressDialog();
                    completeView.getOrderCodeResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (completeView != null) {
                    completeView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    // Failure is reported through the same code callback as success, with the same
                    // -1 result.
                    completeView.getOrderCodeResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
