/*
 * Shows a paged list of agent accounts and deletes accounts for an attached AgentAcountListView,
 * passing HttpEngine replies on to it. attachView stores the view and detachView clears it, and
 * every callback checks that field, so a reply that arrives after detach is dropped. On success
 * the view is set to NORMAL, its progress dialog is hidden and the server result is passed on. On
 * failure it is set to ERROR and receives a result built here with code -2 and a network-error
 * message, so the view gets both outcomes through the same method.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.pview.AgentAcountListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentAcountListPresenter implements BasePrecenter<AgentAcountListView> {
    /**
     * Set once by the constructor; both requests go through it.
     */
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView; it is only read inside the callbacks.
     */
    private AgentAcountListView yueListView;

    @Inject
    public AgentAcountListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentAcountListView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * Passes curPage and pageCount to HttpEngine unchanged, with no range check here. The
     * Disposable from onSubscribe is not kept, so detaching does not stop a request in flight, and
     * only the null checks keep its reply from reaching the view.
     */
    public void getAgentAcountList(int curPage,int pageCount){
        httpEngine.getAgentAcountList(curPage, pageCount, new Observer<AgentUserListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AgentUserListResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getUserListResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Made here rather than by the server: code -2 marks a local failure. The
                    // Throwable itself goes only to the log line below.
                    AgentUserListResult result = new AgentUserListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getUserListResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Works like the list request but reports through getDelUserResult. On failure it sends a
     * plain BaseResult with the same -2 code and message.
     */
    public void getDelUserResult(int userId){
        httpEngine.getDelUserResult(userId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getDelUserResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getDelUserResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
