/*
 * Fetches one page of help entries through HttpEngine and reports the outcome to the attached
 * HelpsView. attachView sets the single view field and detachView clears it. getIncomeList's
 * Observer reaches the view only while one is attached. Success and failure both hide the progress
 * dialog and pass a HelpsListResult to the same view method.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.HelpsListResult;
import com.evvalio.chfdj.pview.HelpsView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HelpListPresenter implements BasePrecenter<HelpsView>{
    @Inject
    public HelpListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * This field is null before attachView and again after detachView. Both callbacks check it,
     * because a response can arrive after the screen has let go of the presenter.
     */
    private HelpsView yueListView;
    private final HttpEngine httpEngine;

    @Override
    public void attachView(HelpsView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    public void getHelpList(int page,int pagesize) {
        httpEngine.getHelpList(page,pagesize, new Observer<HelpsListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HelpsListResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getHelpsListResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // A failure becomes a result with code -2 and a fixed message. The view can
                    // therefore branch on the code instead of handling a separate error path.
                    HelpsListResult result=new HelpsListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getHelpsListResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
