/*
 * Loads pages of agent money records for an attached AgentMoneyRecordListView and hands each reply
 * to its getYueResult method. attachView sets the view, detachView clears it, and both callbacks
 * check it first, so replies after detach are dropped. Success sets the page to NORMAL and hides
 * the progress dialog before forwarding. Failure sets ERROR, hides the dialog and forwards a new
 * AgentTakeMoeyRecordResult with code -2 and a network-error message, while the exception text
 * goes only to the log.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentTakeMoeyRecordResult;
import com.evvalio.chfdj.pview.AgentMoneyRecordListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentMoneyRecordPresenter implements BasePrecenter<AgentMoneyRecordListView> {
    private final HttpEngine httpEngine;
    private AgentMoneyRecordListView yueListView;

    @Inject
    public AgentMoneyRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentMoneyRecordListView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * Calls HttpEngine.getAgentReocrdList with curPage and pageCount unchanged, with no checks
     * here. The Disposable is not kept, so only the null checks stop late replies.
     */
    public void getReocrdList(int curPage,int pageCount){
        httpEngine.getAgentReocrdList(curPage,pageCount, new Observer<AgentTakeMoeyRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AgentTakeMoeyRecordResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getYueResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Only code and message are set, so the view tells this local failure apart
                    // from a server page by code -2.
                    AgentTakeMoeyRecordResult result = new AgentTakeMoeyRecordResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getYueResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
