/*
 * Presenter for balance detail lists, the balance total and bind lookup, with results reported to
 * an attached LgYueListView. getList and getReocrdList deliver to the same getYueResult method and
 * switch the page state to NORMAL or ERROR. getMoneyTotale and getBandWx report failures with code
 * -1 and leave the page state and the progress dialog untouched. Every callback checks the view
 * field when the reply arrives, so replies after detachView are dropped.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.LgYueResult;
import com.evvalio.chfdj.pview.LgYueListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 余额列表
 */
public class LgYueListPresenter implements BasePrecenter<LgYueListView> {

    private final HttpEngine httpEngine;
    /**
     * Null outside the attach/detach window; set and cleared only by attachView and detachView.
     */
    private LgYueListView yueListView;

    @Inject
    public LgYueListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgYueListView yueListView) {
        this.yueListView = yueListView;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * 余额明细
     * @param mode
     * @param pageNum
     * @param pageSize
     */
    public void getList(int mode, int pageNum, int pageSize){
        // Mode and paging values are forwarded as given; this class keeps no page counter, so the
        // caller must track which page it asked for.
        httpEngine.getYueResult(mode, pageNum, pageSize, new Observer<LgYueResult>(){
            @Override
            public void onNext(@NonNull LgYueResult lgYueResult) {
                if (yueListView != null) {
                    // Order on success: page state NORMAL, then the dialog is hidden, then the
                    // data is delivered.
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getYueResult(lgYueResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(yueListView != null){
                    // ERROR is set before the local result arrives, so getYueResult already sees
                    // the error page state when it runs.
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Local result with code -2 and a "network error, please check the network"
                    // message, delivered through the same method as real data.
                    LgYueResult lgYueResult = new LgYueResult();
                    lgYueResult.setCode(-2);
                    lgYueResult.setMsg("网络错误，请检查网络");
                    yueListView.getYueResult(lgYueResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override public void onComplete() {}

            @Override public void onSubscribe(@NonNull Disposable d) {}
        });
    }
    /**
     * Same flow as getList without a mode. Because both share getYueResult, results from the two
     * calls cannot be told apart if both are pending.
     */
    public void getReocrdList(int pageNum, int pageSize){
        httpEngine.getReocrdList(pageNum, pageSize, new Observer<LgYueResult>(){
            @Override
            public void onNext(@NonNull LgYueResult lgYueResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getYueResult(lgYueResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(yueListView != null){
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    LgYueResult lgYueResult = new LgYueResult();
                    lgYueResult.setCode(-2);
                    lgYueResult.setMsg("网络错误，请检查网络");
                    yueListView.getYueResult(lgYueResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override public void onComplete() {}

            @Override public void onSubscribe(@NonNull Disposable d) {}
        });
    }

    /**
     * Fetches the balance total for a mode. Success sets page state NORMAL and hands the
     * BaseResult to getMoneyTotaleResult.
     */
    public void getMoneyTotale(int mode){
        httpEngine.getMoneyTotale(mode, new Observer<BaseResult>(){
            @Override
            public void onNext(@NonNull BaseResult baseResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.getMoneyTotaleResult(baseResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(yueListView != null){
                    // Failure builds code -1 with a "request failed, please try again later"
                    // message. It leaves the page state as it was and does not hide the dialog.
                    BaseResult lgYueResult = new BaseResult();
                    lgYueResult.setCode(-1);
                    lgYueResult.setMsg("请求失败，请稍候重试");
                    yueListView.getMoneyTotaleResult(lgYueResult);
                }
            }

            @Override public void onComplete() {}

            @Override public void onSubscribe(@NonNull Disposable d) {}
        });
    }

    /**
     * Same bind lookup as in the withdrawal presenter: empty first and third arguments, NORMAL on
     * success, code -1 on failure, and no dialog handling.
     */
    public void getBandWx(String code) {
        httpEngine.getBandWx("", code,"", new Observer<BandWxResult>(){
            @Override public void onSubscribe(@NonNull Disposable d) {}

            @Override public void onNext(@NonNull BandWxResult netResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.getBandWxResult(netResult);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                if(yueListView != null){
                    BandWxResult netResult = new BandWxResult();
                    netResult.setCode(-1);
                    netResult.setMsg("请求失败，请稍候重试");
                    yueListView.getBandWxResult(netResult);
                }
            }

            @Override public void onComplete() {}
        });
    }
}
