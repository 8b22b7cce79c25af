/*
 * Fetches one page of the user's comment list through HttpEngine and passes it to the attached
 * MyCommentListView. The view field is set by attachView and cleared by detachView, and both
 * callbacks check it for null. A failed request is turned into a CommentListResult built here, so
 * the view handles both outcomes in getCommentListResult.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.pview.MyCommentListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyCommentListPresenter implements BasePrecenter<MyCommentListView> {

    private final HttpEngine httpEngine;
    private MyCommentListView yueListView;

    @Inject
    public MyCommentListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MyCommentListView yueListView) {
        this.yueListView = yueListView;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }


    /**
     * p and cp are passed to getCommentList unchanged. The Disposable is dropped, so the request
     * runs to its end even after detachView.
     */
    public void getReocrdList(int p,int cp) {
        httpEngine.getCommentList(p,cp, new Observer<CommentListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentListResult value) {
                if (yueListView != null) {
                    // State and dialog are set before the data is delivered, so the view's handler
                    // sees a NORMAL page.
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
                    // Code -2 with a fixed network message is the only sign to the view that no
                    // server reply came; the exception text goes to the log alone.
                    CommentListResult result=new CommentListResult();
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
