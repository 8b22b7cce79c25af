/*
 * Drives an AgentUserListView through three HttpEngine calls: paging through the agent's users,
 * adding a user and changing a user's password. Each call has the same shape: if a view is
 * attached, success sets the page to NORMAL, hides the progress dialog and passes the server
 * result on, while a transport error sets ERROR, hides the dialog and passes a result built here
 * with code -2. The add and password calls both report through addUserResult, so the callback
 * alone does not say which action finished.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.pview.AgentUserListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentUserListPresenter implements BasePrecenter<AgentUserListView> {
    /**
     * Set by attachView and cleared by detachView; every callback does nothing while it is null,
     * so replies after detach are dropped.
     */
    private AgentUserListView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public AgentUserListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentUserListView view) {
        yueListView = view;
    }

    @Override
    public void detachView() {
        yueListView = null;
    }


    /**
     * page and pageSize go to the engine as given; this class keeps no paging state and checks no
     * bounds of its own.
     */
    public void getAgentUserList(int page, int pageSize) {
        httpEngine.getAgentUserList(page, pageSize, new Observer<AgentUserListResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(AgentUserListResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getUserListResult(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    AgentUserListResult result = new AgentUserListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getUserListResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * All four values go to the engine as strings without checks here; the outcome reaches the
     * view as a BaseResult through addUserResult.
     */
    public void addUserResult(String username, String uid, String interType, String rate) {
        httpEngine.addUserResult(username, uid, interType, rate, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.addUserResult(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (yueListView != null) {
                    // A failed add switches the whole page to ERROR, the same as a failed list
                    // load.
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.addUserResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * uid and the new password are passed on as they come; the reply goes to addUserResult, the
     * same method that adding a user uses, so overlapping add and password requests reach the view
     * through one callback.
     */
    public void chageUserPwdResult(int uid, String newpwd) {
        httpEngine.chageUserPwdResult(uid, newpwd, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.addUserResult(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.addUserResult(result);
                    RDZLog.i("error=" + throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
