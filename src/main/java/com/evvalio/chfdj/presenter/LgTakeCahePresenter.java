/*
 * Presenter that sends withdrawal, account-binding and bind-lookup requests through HttpEngine and
 * reports each outcome to an attached LgTakeCaheView. The view sits in one mutable field that
 * attachView sets and detachView clears. Every callback checks that field when the reply arrives,
 * so a reply that comes after detach is dropped silently. Transport failures become a locally
 * built result object with a negative code and a message, so the view handles success and failure
 * through the same method. This class hides the progress dialog but never calls showProgressDialog
 * itself.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.BindAliResult;
import com.evvalio.chfdj.model.DrawMoneyOkResult;
import com.evvalio.chfdj.pview.LgTakeCaheView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 提现
 */
public class LgTakeCahePresenter implements BasePrecenter<LgTakeCaheView>{

    /**
     * Injected once through the constructor and shared by all four request methods.
     */
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView; the Observers read it at reply time, not at
     * request time.
     */
    private LgTakeCaheView takeCaheView;

    @Inject
    public LgTakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgTakeCaheView yueListView) {
        this.takeCaheView = yueListView;
    }

    @Override
    public void detachView() {
        this.takeCaheView = null;
    }

    /**
     * Withdrawal request taking a mode and a JSON string, both forwarded unchanged. The view
     * always gets takeCaheResult, either with the server's object or with a local one carrying
     * code -2.
     */
    public void takCahe(int mode,String json){
        httpEngine.takCaheResult(mode, json, new Observer<DrawMoneyOkResult>(){
            @Override
            public void onNext(@NonNull DrawMoneyOkResult drawMoneyOkResult) {
                // Skips delivery when the view was detached while the request was in flight.
                if (takeCaheView != null) {
                    takeCaheView.hideProgressDialog();
                    takeCaheView.takeCaheResult(drawMoneyOkResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    // A fresh result with code -2 and a "network error, please check the network"
                    // message lets takeCaheResult handle transport failures too; the exception
                    // text only goes to the log.
                    DrawMoneyOkResult lgYueResult = new DrawMoneyOkResult();
                    lgYueResult.setCode(-2);
                    lgYueResult.setMsg("网络错误，请检查网络");
                    takeCaheView.takeCaheResult(lgYueResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            // Nothing to do on completion because onNext and onError have already hidden the
            // dialog.
            @Override public void onComplete() {}

            // The Disposable is not kept, so detachView stops delivery but does not cancel the
            // request.
            @Override public void onSubscribe(@NonNull Disposable d) {}
        });
    }

    /**
     * Overload that sends account, real name and amount as separate strings. Its callbacks match
     * the JSON variant, so takeCaheResult cannot tell which overload produced a result.
     */
    public void takCahe(String alipay_account,String alipay_real_name,String money){
        httpEngine.takCaheResult(alipay_account, alipay_real_name, money, new Observer<DrawMoneyOkResult>(){
            @Override
            public void onNext(@NonNull DrawMoneyOkResult drawMoneyOkResult) {
                if (takeCaheView != null) {
                    takeCaheView.hideProgressDialog();
                    takeCaheView.takeCaheResult(drawMoneyOkResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    DrawMoneyOkResult lgYueResult = new DrawMoneyOkResult();
                    lgYueResult.setCode(-2);
                    lgYueResult.setMsg("网络错误，请检查网络");
                    takeCaheView.takeCaheResult(lgYueResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override public void onComplete() {}

            @Override public void onSubscribe(@NonNull Disposable d) {}
        });
    }


    /**
     * Binds the given account. Success and failure both reach bindAli, and a failure carries code
     * -2 with the network-error message.
     */
    public void bandAli(String account){
        httpEngine.bindAli(account, new Observer<BindAliResult>(){
            @Override
            public void onNext(@NonNull BindAliResult bindAliResult) {
                if (takeCaheView != null) {
                    takeCaheView.hideProgressDialog();
                    takeCaheView.bindAli(bindAliResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    BindAliResult lgYueResult = new BindAliResult();
                    lgYueResult.setCode(-2);
                    lgYueResult.setMsg("网络错误，请检查网络");
                    takeCaheView.bindAli(lgYueResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override public void onComplete() {}

            @Override public void onSubscribe(@NonNull Disposable d) {}
        });

    }

    /**
     * Only the code argument is filled; the first and third arguments to getBandWx are empty
     * strings. Success sets page state NORMAL. Unlike the other methods, neither path touches the
     * progress dialog.
     */
    public void getBandWx(String code) {
        httpEngine.getBandWx("", code,"", new Observer<BandWxResult>(){
            @Override public void onSubscribe(@NonNull Disposable d) {}

            @Override public void onNext(@NonNull BandWxResult netResult) {
                if (takeCaheView != null) {
                    takeCaheView.setPageState(PageState.NORMAL);
                    takeCaheView.getBandWxResult(netResult);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                if(takeCaheView != null){
                    // Failure uses code -1 with a "request failed, please try again later"
                    // message, not the -2 network-error result used above.
                    BandWxResult netResult = new BandWxResult();
                    netResult.setCode(-1);
                    netResult.setMsg("请求失败，请稍候重试");
                    takeCaheView.getBandWxResult(netResult);
                }
            }

            @Override public void onComplete() {}
        });
    }
}
