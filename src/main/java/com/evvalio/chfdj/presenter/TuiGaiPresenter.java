/*
 * Loads a single TuiGaiResult through HttpEngine and hands it to the attached TuiGaiView. Both
 * outcomes clear the progress dialog and set the page state. attachView sets the view and
 * detachView clears it, and each callback checks it for null, so an answer arriving after
 * detachView is ignored.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.TuiGaiResult;
import com.evvalio.chfdj.pview.TuiGaiView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TuiGaiPresenter implements BasePrecenter<TuiGaiView> {
    private final HttpEngine httpEngine;
    private TuiGaiView tuiGaiView;

    @Inject
    public TuiGaiPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TuiGaiView view) {
        tuiGaiView = view;
    }

    @Override
    public void detachView() {
        tuiGaiView = null;
    }

    /**
     * Success sets the page to NORMAL and failure sets it to ERROR, in both cases before the
     * result is passed on, so the view's handler sees the page state already updated. A failure
     * arrives as a TuiGaiResult with code -2 and a network-error message.
     */
    public void getTuiGaiResult() {
        httpEngine.getTuiGaiResult(new Observer<TuiGaiResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TuiGaiResult tuiGaiResult) {
                if (tuiGaiView != null) {
                    tuiGaiView.setPageState(PageState.NORMAL);
                    tuiGaiView.hideProgressDialog();
                    tuiGaiView.getTuiGaiResult(tuiGaiResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tuiGaiView != null) {
                    tuiGaiView.setPageState(PageState.ERROR);
                    tuiGaiView.hideProgressDialog();
                    TuiGaiResult tuiGaiResult = new TuiGaiResult();
                    tuiGaiResult.setCode(-2);
                    tuiGaiResult.setMsg("网络错误，请检查网络");
                    tuiGaiView.getTuiGaiResult(tuiGaiResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
