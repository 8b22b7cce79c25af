/*
 * Requests a page of entries through the engine's getIncomeLoseList and reports the outcome to the
 * attached IncomeLoseView. attachView and detachView set and clear the view field, and the
 * request's Observer checks that field before each use. Both callbacks hide the progress dialog.
 * They then hand an IncomeDetailResult to getLoseResult; on failure it is one built locally.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.pview.IncomeLoseView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IncomeLosePresenter implements BasePrecenter<IncomeLoseView>{
    @Inject
    public IncomeLosePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * This field is null whenever no view is attached. A reply arriving after detachView is
     * dropped by the null checks.
     */
    private IncomeLoseView yueListView;
    private final HttpEngine httpEngine;

    @Override
    public void attachView(IncomeLoseView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * The parameter order here is page, pagesize, type, while IncomeDetailPresenter takes type
     * first. All three are ints, so a caller that swaps them still compiles but requests different
     * data.
     */
    public void getIncomeLoseList(int page,int pagesize,int type) {
        httpEngine.getIncomeLoseList(page,pagesize,type, new Observer<IncomeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IncomeDetailResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getLoseResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // The failure result reuses IncomeDetailResult with code -2. The view gets the
                    // same type on failure as on success and can branch on the code.
                    IncomeDetailResult result=new IncomeDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getLoseResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
