/*
 * Asks HttpEngine for update information and passes the result to an attached MainView. attachView
 * and detachView set and clear the one view field. Every callback checks that field for null, so a
 * response that arrives after detachView reaches no view.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.pview.MainView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainPresenter implements BasePrecenter<MainView> {

    private final HttpEngine httpEngine;
    private MainView mainView;

    @Inject
    public MainPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainView mainView) {
        // Attach before calling getUpdate if the result should be shown; with no view attached the
        // request still runs, and its result is dropped.
        this.mainView = mainView;
    }

    @Override
    public void detachView() {
        this.mainView = null;
    }

    public void getUpdate() {
        // The Disposable is dropped, so a response can arrive after detachView. The progress
        // dialog is hidden in onComplete and onError, not in onNext.
        httpEngine.getUpdateResult("3", new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UpDataResult value) {
                if (mainView != null) {
                    mainView.getUpdateResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view only loses its dialog and gets no getUpdateResult call, so
                // it is not told that the request failed.
                if (mainView != null) {
                    mainView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (mainView != null) {
                    mainView.hideProgressDialog();
                }
            }
        });
    }
}
