/*
 * Fetches two kinds of data for one attached ChefCardInfoView, a settle detail and a paged comment
 * list, through the shared HttpEngine and hands each reply to the view. The view is held in one
 * field that attachView sets and detachView clears. Every callback checks that field first, so a
 * reply that arrives after detachView is dropped without touching anything. Each request reports
 * success and failure through one view method, so the view tells a failure apart only by the code
 * in the result.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.pview.ChefCardInfoView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChefCardInfoPresenter implements BasePrecenter<ChefCardInfoView> {
    /**
     * Null until attachView and again after detachView; read by every response callback before it
     * acts.
     */
    private ChefCardInfoView detailView;
    private final HttpEngine httpEngine;

    @Inject
    public ChefCardInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChefCardInfoView view) {
        detailView = view;
    }

    @Override
    public void detachView() {
        detailView = null;
    }

    /**
     * Nothing here shows a progress dialog; the callbacks only hide one and then set the page
     * state to NORMAL or ERROR.
     */
    public void getUserCardResult(){
        httpEngine.getSettleDetail(new Observer<SettleDetailResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SettleDetailResult settleDetailResult) {
                if (detailView != null) {
                    detailView.hideProgressDialog();
                    detailView.setPageState(PageState.NORMAL);
                    detailView.getSettleDetailResult(settleDetailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    detailView.setPageState(PageState.ERROR);
                    detailView.hideProgressDialog();
                    // On failure, a result with code -2 and a network-error message goes to the
                    // same method as a real reply, so the view needs no separate error path. The
                    // exception text only goes to the log.
                    SettleDetailResult settleDetailResult =new SettleDetailResult();
                    settleDetailResult.setCode(-2);
                    settleDetailResult.setMsg("网络错误，请检查网络");
                    detailView.getSettleDetailResult(settleDetailResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * page and pageSize go to HttpEngine unchanged with no range check. The reply drives the page
     * state the same way as the settle request, so whichever of the two finishes last decides
     * NORMAL or ERROR.
     */
    public void getCommentList(int page,int pageSize){
        httpEngine.getCommentList(page, pageSize,new Observer<CommentListResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentListResult settleDetailResult) {
                if (detailView != null) {
                    detailView.setPageState(PageState.NORMAL);
                    detailView.hideProgressDialog();
                    detailView.getCommentListResult(settleDetailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    detailView.setPageState(PageState.ERROR);
                    detailView.hideProgressDialog();
                    CommentListResult settleDetailResult =new CommentListResult();
                    settleDetailResult.setCode(-2);
                    settleDetailResult.setMsg("网络错误，请检查网络");
                    detailView.getCommentListResult(settleDetailResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
