/*
 * Drives an order-detail screen: each public method sends one order request through the shared
 * HttpEngine and hands the outcome to whatever OrderDetailView is attached when the reply arrives.
 * Callers attach a view before results can be shown and detach it when the screen goes away; after
 * that, replies are dropped by the null check in every callback. Each failure becomes a result
 * object of the same type as a success, with code -2 and a fixed network-error message, so the
 * view handles both through one method. Only the detail load also sets the page state; the other
 * actions only hide the progress dialog.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.OrderCancelListResult;
import com.evvalio.chfdj.model.OrderDetailResult;
import com.evvalio.chfdj.pview.OrderDetailView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderDetailPresenter implements BasePrecenter<OrderDetailView> {
    private final HttpEngine httpEngine;
    /**
     * Read afresh inside each callback rather than captured when the request starts, so a view
     * attached after a request was sent still gets its reply; null means no screen is listening.
     */
    private OrderDetailView detailView;
    @Inject
    public OrderDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(OrderDetailView view) {
        this.detailView=view;
    }
    @Override
    public void detachView() {
        this.detailView=null;
    }

    /**
     * On success the page goes to NORMAL before the dialog is hidden and the result delivered; on
     * failure it goes to ERROR and a locally built result with code -2 is delivered through the
     * same getOrderDetailResult call.
     */
    public void getOrderDetail(int orderId){
        httpEngine.getOrderDetail(orderId,new Observer<OrderDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderDetailResult value) {
                if (detailView!=null){
                    detailView.setPageState(PageState.NORMAL);
                    detailView.hideProgressDialog();
                    detailView.getOrderDetailResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView!=null){
                    detailView.setPageState(PageState.ERROR);
                    detailView.hideProgressDialog();
                    OrderDetailResult result=new OrderDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderDetailResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Leaves the page state alone: it only hides the progress dialog and passes the reply, or a
     * code -2 result on failure, to getOrderConfirmResult.
     */
    public void getOrderConfirm(int orderId){
        httpEngine.getOrderConfirm(orderId,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    detailView.getOrderConfirmResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderConfirmResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same shape as getOrderConfirm, but the reply or the code -2 failure result goes to
     * getOrderRefuseResult.
     */
    public void getOrderRefuseResult(int orderId){
        httpEngine.getOrderRefuseResult(orderId,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    detailView.getOrderRefuseResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderRefuseResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The amount is forwarded to HttpEngine as the given string, with no parsing or range check
     * here; the reply goes to getOrderAddMoneyResult.
     */
    public void getOrderAddMoneyResult(int orderId, String money){
        httpEngine.getOrderAddMoneyResult(orderId, money, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    detailView.getOrderAddMoneyResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderAddMoneyResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no order id; it fetches the list of cancel reasons, and on failure the view receives
     * an empty OrderCancelListResult carrying code -2 and the fixed message.
     */
    public void getCancelReasonResult(){
        httpEngine.getCancelReasonResult(new Observer<OrderCancelListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderCancelListResult value) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    detailView.getOrderCancelReasonResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    OrderCancelListResult result=new OrderCancelListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderCancelReasonResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The reason string is passed unchanged; the reply or a code -2 result goes to
     * getOrderCancelResult.
     */
    public void getOrderCancelResult(int orderId,String reason){
        httpEngine.getOrderCancelResult(orderId, reason, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    detailView.getOrderCancelResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView!=null){
                    detailView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderCancelResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
