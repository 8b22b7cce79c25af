/*
 * Asks the HttpEngine for one agent order's detail and hands the answer to an attached
 * AgentOrderDetailView. attachView sets the view and detachView clears it, and every callback
 * checks it first, so a response that arrives after detach is dropped. Success and network failure
 * both end in getOrderDetailResult, the failure as a result built here, so the view handles one
 * result type either way.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentOrderDetailResult;
import com.evvalio.chfdj.pview.AgentOrderDetailView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentOrderDetailPresenter implements BasePrecenter<AgentOrderDetailView> {
    /**
     * Current view, or null while detached; read on the callback path to decide whether anything
     * is delivered.
     */
    private AgentOrderDetailView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public AgentOrderDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentOrderDetailView view) {
        yueListView = view;
    }

    @Override
    public void detachView() {
        yueListView = null;
    }


    public void getAgentOrderDetail(int OrderId) {
        httpEngine.getAgentOrderDetail(OrderId, new Observer<AgentOrderDetailResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(AgentOrderDetailResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getOrderDetailResult(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // No server reply exists on this path, so a result is built here with code -2
                    // and a network-error message, and the view shows the failure through its
                    // normal result handler. The log call sits inside the null check, so errors
                    // after detach are not logged.
                    AgentOrderDetailResult result = new AgentOrderDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getOrderDetailResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
