/*
 * Loads two things for one attached ChefInviteUserListView through the shared HttpEngine: a paged
 * list filtered by sex and userId, and a rules result. Both requests follow the same path. A reply
 * sets the page state to NORMAL, hides the progress dialog and goes to the view method for that
 * request. A failure sets ERROR, hides the dialog and sends a result with code -2 and a
 * network-error message to that same method. Replies that arrive after detachView are dropped,
 * because every callback checks the view field first.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.ChefIntverUserListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.pview.ChefInviteUserListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChefIntverListPresenter implements BasePrecenter<ChefInviteUserListView> {
    /**
     * Held between attachView and detachView and null otherwise, which is what the callbacks test.
     */
    private ChefInviteUserListView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public ChefIntverListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChefInviteUserListView view) {
        yueListView = view;
    }

    @Override
    public void detachView() {
        yueListView = null;
    }

    /**
     * All four ints go to HttpEngine as given, with no checks. Nothing here shows a progress
     * dialog; only the callbacks hide one.
     */
    public void getChefIntverList(int page,int pageSize,int sex,int userId){
        httpEngine.getChefIntverList(page, pageSize,sex,userId,new Observer<ChefIntverUserListResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ChefIntverUserListResult yueHomeResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getInviteListResult(yueHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    ChefIntverUserListResult folloUserResult =new ChefIntverUserListResult();
                    folloUserResult.setCode(-2);
                    folloUserResult.setMsg("网络错误，请检查网络");
                    yueListView.getInviteListResult(folloUserResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * This request shares the page state with the list request, so a failing rule fetch marks the
     * whole page ERROR even if the list loaded.
     */
    public void getChefRule(){
        httpEngine.getChefRule(new Observer<SimpleResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SimpleResult yueHomeResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getInviteRuleResult(yueHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    SimpleResult folloUserResult =new SimpleResult();
                    folloUserResult.setCode(-2);
                    folloUserResult.setMsg("网络错误，请检查网络");
                    yueListView.getInviteRuleResult(folloUserResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
