/*
 * Requests a page of entries through the engine's getIncomeSub1List and reports the outcome to the
 * attached IncomeSub1View. The view field is set by attachView and cleared by detachView, and the
 * Observer given to the engine reads it when the reply comes. Both callbacks hide the progress
 * dialog and pass an IncomeDetailResult to getIncomeSub1Result; on failure it is one built
 * locally.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.pview.IncomeSub1View;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IncomeSub1Presenter implements BasePrecenter<IncomeSub1View>{
    @Inject
    public IncomeSub1Presenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    private IncomeSub1View yueListView;
    private final HttpEngine httpEngine;

    @Override
    public void attachView(IncomeSub1View view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * All four ints are forwarded unchanged in the order type, page, pagesize, directType.
     * Swapping any two still compiles but asks for different data.
     */
    public void getIncomeSub1List(int type,int page,int pagesize,int directType) {
        httpEngine.getIncomeSub1List(type,page,pagesize,directType, new Observer<IncomeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IncomeDetailResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getIncomeSub1Result(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Code -2 with a fixed message stands for a network failure. The view handles
                    // it through the same method it uses for a server result.
                    IncomeDetailResult result=new IncomeDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getIncomeSub1Result(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
