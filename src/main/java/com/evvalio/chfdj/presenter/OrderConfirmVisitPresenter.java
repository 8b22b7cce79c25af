/*
 * Sends a confirm-visit request for an order with a code through HttpEngine and reports the
 * outcome to an attached OrderConfirmVisitView. attachView and detachView set and clear the single
 * view field, and both callbacks skip the view once it is null. A failure is turned into a
 * BaseResult built here, so the view gets both outcomes through getOrderConfirmVisitResult.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.pview.OrderConfirmVisitView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderConfirmVisitPresenter implements BasePrecenter<OrderConfirmVisitView> {

    private final HttpEngine httpEngine;
    private OrderConfirmVisitView completeView;

    @Inject
    public OrderConfirmVisitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OrderConfirmVisitView completeView) {
        this.completeView = completeView;
    }

    @Override
    public void detachView() {
        this.completeView = null;
    }

    public void getOrderConfirmVisit(int orderId, String code) {
        // Not null-checked: the view must be attached before this call, or it throws before the
        // request starts.
        completeView.showProgressDialog();
        httpEngine.getOrderConfirmVisit(orderId, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (completeView != null) {
                    completeView.hideProgressDialog();
                    completeView.getOrderConfirmVisitResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (completeView != null) {
                    completeView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    // Code -1 and a fixed retry message mark the locally built failure; the
                    // exception message goes only to the log.
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    completeView.getOrderConfirmVisitResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
