/*
 * Loads paged comments for one cook and passes them to an attached AgentCommentListView. The view
 * field is set by attachView and cleared by detachView, and both callbacks check it before use. A
 * server reply sets the page to NORMAL, hides the progress dialog and forwards the
 * CommentListResult. A failure sets ERROR and forwards a new CommentListResult with code -2 and a
 * network-error message.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.pview.AgentCommentListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentCommentListPresenter implements BasePrecenter<AgentCommentListView> {
    private final HttpEngine httpEngine;
    private AgentCommentListView yueListView;

    @Inject
    public AgentCommentListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentCommentListView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * page, pageSize and cookId go to HttpEngine in that order, with no checks here. Each call
     * starts its own request, and replies are forwarded in the order they arrive, not the order
     * they were asked for.
     */
    public void getAgentCommentList(int page,int pageSize,int cookId){
        httpEngine.getAgentCommentList(page, pageSize,cookId, new Observer<CommentListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentListResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getCommentListResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Only code and message are set, so a view that reads the comment list from
                    // this object sees whatever a new CommentListResult starts with.
                    CommentListResult result = new CommentListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getCommentListResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
