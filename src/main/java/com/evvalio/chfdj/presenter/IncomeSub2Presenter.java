/*
 * Requests a page of entries through the engine's getIncomeSub1List and reports the outcome to the
 * attached IncomeSub2View through getIncomeSub2Result. attachView and detachView set and clear the
 * view field, and each callback checks that field first. Both callbacks hide the progress dialog.
 * On failure the view gets a locally built IncomeDetailResult.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.pview.IncomeSub2View;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IncomeSub2Presenter implements BasePrecenter<IncomeSub2View>{
    @Inject
    public IncomeSub2Presenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * This field is null when no view is attached, so a reply arriving after detachView is
     * ignored.
     */
    private IncomeSub2View yueListView;
    private final HttpEngine httpEngine;

    @Override
    public void attachView(IncomeSub2View view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * Takes the same four ints in the same order as IncomeSub1Presenter and makes the same engine
     * call. The view that receives the result is what differs between the two.
     */
    public void getIncomeSub2List(int type,int page,int pagesize,int directType) {
        httpEngine.getIncomeSub1List(type,page,pagesize,directType, new Observer<IncomeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IncomeDetailResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getIncomeSub2Result(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // A failure is reported as a result with code -2 and a fixed message. The view
                    // can tell it from a server reply by the code alone.
                    IncomeDetailResult result=new IncomeDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getIncomeSub2Result(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
