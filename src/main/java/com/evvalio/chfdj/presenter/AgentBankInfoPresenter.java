/*
 * Loads the agent's bank details and submits a withdrawal for an attached AgentBankDetailView,
 * passing HttpEngine replies on to it. attachView sets the view field, detachView clears it, and
 * every callback checks it, so replies after detach are thrown away. Success sets the page to
 * NORMAL, hides the progress dialog and forwards the server result. Failure sets ERROR, hides the
 * dialog and forwards a result made here with code -2 and a message asking the user to check the
 * network.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentBankInfoResult;
import com.evvalio.chfdj.pview.AgentBankDetailView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentBankInfoPresenter implements BasePrecenter<AgentBankDetailView> {
    private final HttpEngine httpEngine;
    private AgentBankDetailView yueListView;

    @Inject
    public AgentBankInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentBankDetailView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * Passes no agent id from here; the request takes only the observer.
     */
    public void getAgentBankInfo(){
        httpEngine.getAgentBankInfo(new Observer<AgentBankInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AgentBankInfoResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getUserBankInfoResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Only code and message are set, so any bank fields the view reads from this
                    // object hold whatever a new AgentBankInfoResult starts with.
                    AgentBankInfoResult result = new AgentBankInfoResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getUserBankInfoResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * money and moneyPwd go to HttpEngine as strings with no checks here. Server replies and the
     * -2 failure result both arrive at getAgentTakeMoneyResult, so the view handles one path for
     * both.
     */
    public void getAgentTakeMoney(String money,String moneyPwd){
        httpEngine.getAgentTakeMoney(money,moneyPwd, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult value) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getAgentTakeMoneyResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getAgentTakeMoneyResult(result);
                    // Only the exception message is logged; the view never sees the Throwable.
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
