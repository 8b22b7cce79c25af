/*
 * Fetches one page of agent orders through the HttpEngine and reports it to an attached
 * AgnetOrderListView. The page, the page size and the three string filters go to the engine
 * unchanged. attachView and detachView set and clear the view, and each callback does nothing once
 * it is null. Success and failure both reach getOrderListResult, so the view tells them apart by
 * the result's code.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentOrderListResult;
import com.evvalio.chfdj.pview.AgnetOrderListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentOrderListPresenter implements BasePrecenter<AgnetOrderListView> {
    /**
     * Null between detachView and the next attachView; callbacks test it before touching the UI.
     */
    private AgnetOrderListView listView;
    private final HttpEngine httpEngine;

    @Inject
    public AgentOrderListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgnetOrderListView view) {
        listView = view;
    }

    @Override
    public void detachView() {
        listView = null;
    }

    public void getAgentOrderList(int page, int pageSize, String src, String conditionVal, String bgTime) {
        httpEngine.getAgentOrderList(page, pageSize, src, conditionVal, bgTime, new Observer<AgentOrderListResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(AgentOrderListResult result) {
                if (listView != null) {
                    listView.setPageState(PageState.NORMAL);
                    listView.hideProgressDialog();
                    listView.getOrderListResult(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (listView != null) {
                    listView.setPageState(PageState.ERROR);
                    listView.hideProgressDialog();
                    // On a transport error the result is built here with code -2 and a
                    // network-error message, after the page has been switched to ERROR and the
                    // dialog hidden. Errors after detach are neither shown nor logged.
                    AgentOrderListResult result = new AgentOrderListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    listView.getOrderListResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
