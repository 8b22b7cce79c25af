/*
 * Requests a page of income detail entries for a given type through HttpEngine and reports the
 * outcome to the attached IncomeDetailView. attachView and detachView set and clear the view
 * field. The Observer handed to the engine reads that field when the reply arrives. Both callbacks
 * hide the progress dialog and deliver an IncomeDetailResult; on failure it is one built locally.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.pview.IncomeDetailView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IncomeDetailPresenter implements BasePrecenter<IncomeDetailView>{
    @Inject
    public IncomeDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    private IncomeDetailView yueListView;
    private final HttpEngine httpEngine;

    @Override
    public void attachView(IncomeDetailView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * type, page and pagesize are forwarded unchanged in that order. No range checks happen here,
     * so paging limits depend on the engine and the server.
     */
    public void getIncomeDetailList(int type,int page,int pagesize) {
        httpEngine.getIncomeDetailList(type,page,pagesize, new Observer<IncomeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IncomeDetailResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getIncomeDetailResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Code -2 with a fixed message marks a network failure. The view can reuse its
                    // success handler and branch on the code.
                    IncomeDetailResult result=new IncomeDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getIncomeDetailResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
