/*
 * Fetches the agent's Intver user list and checks for an update for an attached
 * AgentIntverUserListView. Both requests go through HttpEngine and report only while the view
 * field, set by attachView and cleared by detachView, is non-null. The list request sets NORMAL or
 * ERROR and turns a failure into a result with code -2 and a network-error message. The update
 * check never changes the page state and gives the view only real server replies; on failure it
 * just hides the progress dialog.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentIntverUserListResult;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.pview.AgentIntverUserListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentIntverListPresenter implements BasePrecenter<AgentIntverUserListView> {
    private final HttpEngine httpEngine;
    private AgentIntverUserListView yueListView;

    @Inject
    public AgentIntverListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentIntverUserListView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * Takes no arguments; it follows the same success and failure steps as the other list
     * presenters.
     */
    public void getAgentIntverList(){
        httpEngine.getAgentIntverList(new Observer<AgentIntverUserListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AgentIntverUserListResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getIntverListResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Only code and message are set, and the view gets this object through
                    // getIntverListResult, the same method used for server replies.
                    AgentIntverUserListResult result = new AgentIntverUserListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getIntverListResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void getUpdate(){
        // The string "3" is sent unchanged. No result object is built on error, so getUpdateResult
        // is only ever reached with a server reply.
        httpEngine.getUpdateResult("3", new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UpDataResult value) {
                if (yueListView != null) {
                    // The progress dialog is not hidden here; onComplete does that once the stream
                    // ends.
                    yueListView.getUpdateResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (yueListView != null) {
                    // The dialog is also hidden in onError, since RxJava never calls onComplete
                    // after onError.
                    yueListView.hideProgressDialog();
                }
            }
        });
    }

}
