/*
 * Sends one argument-free request through HttpEngine and hands the BaseResult to the attached
 * OutOffView, or on failure a result with code -2 and a fixed network-error message. Unlike the
 * order presenters it neither hides a progress dialog nor sets a page state, so any such UI is
 * left to the view. Replies arriving after detachView are dropped.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.pview.OutOffView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OutOffPresenter implements BasePrecenter<OutOffView> {
    private final HttpEngine httpEngine;
    private OutOffView outOffView;
    @Inject
    public OutOffPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OutOffView view) {
        this.outOffView=view;
    }

    @Override
    public void detachView() {
        this.outOffView=null;
    }


    public void getOutOffResult(){
        httpEngine.getOutOffResult(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (outOffView!=null){
                    outOffView.getOutOffResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (outOffView!=null){
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    outOffView.getOutOffResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
