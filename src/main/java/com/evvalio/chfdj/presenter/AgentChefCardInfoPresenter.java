/*
 * Requests card information for a given userId and passes it to an attached AgentChefCardInfoView.
 * attachView stores the view, detachView clears it, and both callbacks skip the view while it is
 * null. A reply sets the page to NORMAL and forwards the result. An error sets ERROR and forwards
 * a new AgentChefCardInfoResult with code -2 and a network-error message; the exception text is
 * only logged.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentChefCardInfoResult;
import com.evvalio.chfdj.pview.AgentChefCardInfoView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentChefCardInfoPresenter implements BasePrecenter<AgentChefCardInfoView> {
    private final HttpEngine httpEngine;
    private AgentChefCardInfoView yueListView;

    @Inject
    public AgentChefCardInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentChefCardInfoView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * userId goes to HttpEngine unchanged. The Disposable is ignored, so detaching leaves the
     * request running, and only the null checks stop the update from reaching the view.
     */
    public void getUserCardResult(int userId){
        httpEngine.getUserCardResult(userId, new Observer<AgentChefCardInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AgentChefCardInfoResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getUserCardResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Only code and message are filled in, so the view tells this failure apart
                    // from a server reply by the -2 code.
                    AgentChefCardInfoResult result = new AgentChefCardInfoResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getUserCardResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            // Nothing is left to do here, because onNext already updated the view.
            @Override
            public void onComplete() {

            }
        });
    }


}
