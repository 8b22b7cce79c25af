/*
 * Sends two binding requests through the HttpEngine for an attached BindWxNameView: getBandWx
 * submits a real name, a province code and a card number, and getBandWxName submits one name. Each
 * reports to its own view method, and a transport error becomes a BandWxResult built here with
 * code -1 and a retry-later message. Neither path hides a progress dialog; only the page state
 * changes.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.pview.BindWxNameView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BindWxNamePresenter implements BasePrecenter<BindWxNameView> {
    /**
     * Null outside attachView and detachView; callbacks skip all UI work while it is null.
     */
    private BindWxNameView bindWxNameView;
    private final HttpEngine httpEngine;
    @Inject
    public BindWxNamePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(BindWxNameView view) {
        bindWxNameView=view;
    }

    @Override
    public void detachView() {
        bindWxNameView = null;
    }

    public void getBandWx(String realName,String provinceCode,String ailPayCard){
        // The engine's three-argument getBandWxName replies with a BaseResult, unlike the
        // one-argument form used in getBandWxName below.
        httpEngine.getBandWxName(realName, provinceCode, ailPayCard, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseResult result) {
                if(bindWxNameView!=null){
                    bindWxNameView.setPageState(PageState.NORMAL);
                    bindWxNameView.getBandWxResult(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if(bindWxNameView!=null){
                    bindWxNameView.setPageState(PageState.ERROR);
                    BandWxResult result=new BandWxResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    bindWxNameView.getBandWxResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getBandWxName(String name){
        // The one-argument overload replies with a BandWxResult, which goes to getBandWxName on
        // the view rather than to getBandWxResult.
        httpEngine.getBandWxName(name, new Observer<BandWxResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BandWxResult result) {
                if(bindWxNameView!=null){
                    bindWxNameView.setPageState(PageState.NORMAL);
                    bindWxNameView.getBandWxName(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if(bindWxNameView!=null){
                    // Failure sets ERROR and sends a code -1 result through the same view method
                    // as success, so the view handles both outcomes in one place.
                    bindWxNameView.setPageState(PageState.ERROR);
                    BandWxResult   result=new BandWxResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    bindWxNameView.getBandWxName(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
