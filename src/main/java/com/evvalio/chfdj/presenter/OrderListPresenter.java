/*
 * Drives an order list screen: getOrderList fetches one page of orders filtered by a status
 * string, and the other methods send per-order actions through the shared HttpEngine. Each reply,
 * or on failure a locally built result with code -2 and a fixed network-error message, goes to the
 * OrderListView attached at callback time, so attachView must come first and detachView makes
 * later replies vanish. Only the list load changes the page state; the action methods only hide
 * the progress dialog.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.OrderListResult;
import com.evvalio.chfdj.pview.OrderListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderListPresenter implements BasePrecenter<OrderListView> {
    private final HttpEngine httpEngine;
    /**
     * Checked for null in every callback at the moment the reply arrives, not when the request is
     * made.
     */
    private OrderListView listView;
    @Inject
    public OrderListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OrderListView view) {
        this.listView =view;
    }

    @Override
    public void detachView() {
        this.listView=null;
    }

    /**
     * page, count and status are forwarded unchanged with no checks; the presenter keeps no paging
     * state, so tracking which page comes next is up to the caller.
     */
    public void getOrderList(int page, int count, String status){
        httpEngine.getOrderList(page, count, status, new Observer<OrderListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderListResult value) {
                if (listView!=null){
                    listView.setPageState(PageState.NORMAL);
                    listView.hideProgressDialog();
                    listView.getOrderListResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listView!=null){
                    listView.setPageState(PageState.ERROR);
                    listView.hideProgressDialog();
                    OrderListResult result=new OrderListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    listView.getOrderListResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Does not touch the page state; the reply or a code -2 result goes to getOrderConfirmResult.
     */
    public void getOrderConfirm(int orderId){
        httpEngine.getOrderConfirm(orderId,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    listView.getOrderConfirmResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    listView.getOrderConfirmResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Mirrors getOrderConfirm, reporting through getOrderRefuseResult.
     */
    public void getOrderRefuseResult(int orderId){
        httpEngine.getOrderRefuseResult(orderId,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    listView.getOrderRefuseResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    listView.getOrderRefuseResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The price travels as the given string with no parsing here; the reply goes to
     * getOrderAddMoneyResult.
     */
    public void getOrderAddMoneyResult(int orderId, String price){
        httpEngine.getOrderAddMoneyResult(orderId, price, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    listView.getOrderAddMoneyResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    listView.getOrderAddMoneyResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the code request for one order; the reply or a code -2 result goes to
     * getOrderSendCodeResult.
     */
    public void getOrderSendCodeResult(int orderId){
        httpEngine.getOrderSendCodeResult(orderId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    listView.getOrderSendCodeResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listView!=null){
                    listView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    listView.getOrderSendCodeResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
