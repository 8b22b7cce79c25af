/*
 * Runs three independent requests for one attached ChushiListView through the shared HttpEngine: a
 * filtered and sorted paged list, a list of all users and a list of all addresses. Each reply,
 * good or bad, goes to the view method for its own request. The page state and progress dialog are
 * shared, so whichever request finishes last decides whether the page shows NORMAL or ERROR. A
 * failure becomes a result with code -2 and a network-error message, so the view handles it
 * through the same method; the exception message is only logged. Callbacks do nothing once
 * detachView has cleared the view.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.ChushiListResult;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.pview.ChushiListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChushiListPresenter implements BasePrecenter<ChushiListView> {
    /**
     * Set by attachView and cleared by detachView; every callback reads it before acting.
     */
    private ChushiListView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public ChushiListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChushiListView view) {
        yueListView = view;
    }

    @Override
    public void detachView() {
        yueListView = null;
    }

    /**
     * The eight filter values go to HttpEngine in this order without checks; keyword is passed as
     * is.
     */
    public void getChushiList(int page,int pageSize,int sex,int userId,int type,int sort,int cityId,String keyword){
        httpEngine.getChushiList(page, pageSize,sex,userId,type,sort,cityId,keyword,new Observer<ChushiListResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ChushiListResult yueHomeResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getChushiListResult(yueHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // For example, a timeout here yields a ChushiListResult with code -2 and turns
                    // the page ERROR. getChushiListResult still runs, so the list can react.
                    ChushiListResult folloUserResult =new ChushiListResult();
                    folloUserResult.setCode(-2);
                    folloUserResult.setMsg("网络错误，请检查网络");
                    yueListView.getChushiListResult(folloUserResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Takes no arguments and reports through getAllUserResult. A failure here also switches the
     * shared page state to ERROR.
     */
    public void getAllUserList(){
        httpEngine.getAllUserList(new Observer<SimpleListResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SimpleListResult yueHomeResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getAllUserResult(yueHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    SimpleListResult folloUserResult =new SimpleListResult();
                    folloUserResult.setCode(-2);
                    folloUserResult.setMsg("网络错误，请检查网络");
                    yueListView.getAllUserResult(folloUserResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The address list comes back typed as CommentListResult and goes to getAllAddrResult. A
     * failure builds a CommentListResult the same way, with code -2.
     */
    public void getAllUserAddrList(){
        httpEngine.getAllUserAddrList(new Observer<CommentListResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentListResult yueHomeResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getAllAddrResult(yueHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    CommentListResult folloUserResult =new CommentListResult();
                    folloUserResult.setCode(-2);
                    folloUserResult.setMsg("网络错误，请检查网络");
                    yueListView.getAllAddrResult(folloUserResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
