/*
 * Loads the agent's own account info and a filtered home summary through the HttpEngine for an
 * attached AgentUserHomeView. The two requests are independent but share the isFirst flag: a
 * successful reply from either, while a view is attached, clears it. Only the account-info request
 * can put the page into its ERROR state, and only while isFirst is still true, so after one good
 * load a later failure keeps the current content and only receives a code -2 result.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentUserInfoResult;
import com.evvalio.chfdj.model.HomeOrderDateResult;
import com.evvalio.chfdj.pview.AgentUserHomeView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentUserInfoPresenter implements BasePrecenter<AgentUserHomeView> {
    private AgentUserHomeView userHomeView;
    private final HttpEngine httpEngine;
     /**
      * Starts true and is only ever set to false, after a successful reply arrives while a view is
      * attached.
      */
     private boolean isFirst=true;
    @Inject
    public AgentUserInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentUserHomeView view) {
        userHomeView = view;
    }

    @Override
    public void detachView() {
        userHomeView = null;
    }

    public void getAgentUserInfoResult() {
        httpEngine.getAgentUserInfoResult(new Observer<AgentUserInfoResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(AgentUserInfoResult result) {
                if (userHomeView != null) {
                    userHomeView.setPageState(PageState.NORMAL);
                    userHomeView.hideProgressDialog();
                    userHomeView.getUserInfoResult(result);
                    isFirst=false;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (userHomeView != null) {
                    userHomeView.hideProgressDialog();
                    // Example: on a new presenter the account-info request fails first, isFirst is
                    // true and the page shows ERROR; had getHomeDateResult already succeeded,
                    // isFirst would be false and the page state would stay as it was.
                    if(isFirst){
                        userHomeView.setPageState(PageState.ERROR);
                    }
                    AgentUserInfoResult result = new AgentUserInfoResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    userHomeView.getUserInfoResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getHomeDateResult(String src, String conditionVal) {
        httpEngine.getHomeDateResult(src, conditionVal, new Observer<HomeOrderDateResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(HomeOrderDateResult result) {
                // Unlike the account-info success path, this one leaves the page state alone; it
                // hides the progress dialog and delivers the result.
                if (userHomeView != null) {
                    userHomeView.hideProgressDialog();
                    userHomeView.getHomeDateResult(result);
                    isFirst=false;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The home-summary failure path changes neither the page state nor the progress
                // dialog; it only delivers a code -2 result and logs.
                if (userHomeView != null) {
                    HomeOrderDateResult result = new HomeOrderDateResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    userHomeView.getHomeDateResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
