/*
 * Loads home-center data and sends an open-setting request through HttpEngine, reporting each
 * outcome to the attached HomeCenterView. The callbacks of both requests share the one view field
 * that attachView sets and detachView clears. Each request has its own anonymous Observer. Its
 * onNext sets the page to NORMAL and hands over the server result. Its onError sets the page to
 * ERROR and hands over a locally built result with code -1.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.HomeCenterResult;
import com.evvalio.chfdj.pview.HomeCenterView;
import com.evvalio.chfdj.utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeCenterPresenter implements BasePrecenter<HomeCenterView>{
    @Inject
    public HomeCenterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * The callbacks read this field and may run after detachView has nulled it. The null checks
     * keep late replies from reaching a released view.
     */
    private HomeCenterView centerView;
    private final HttpEngine httpEngine;

    @Override
    public void attachView(HomeCenterView view) {
        this.centerView = view;
    }

    @Override
    public void detachView() {
        this.centerView = null;
    }

    public void getHomeCenter() {
        httpEngine.getHomeCenter(new Observer<HomeCenterResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeCenterResult result) {
                if (centerView != null) {
                    centerView.setPageState(PageState.NORMAL);
                    centerView.getHoneCenterResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (centerView != null) {
                    centerView.setPageState(PageState.ERROR);
                    HomeCenterResult result=new HomeCenterResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    // The view receives a HomeCenterResult with code -1 even on failure, so it
                    // needs only one handler and branches on the code.
                    centerView.getHoneCenterResult(result);
                    RDZLog.i("请求异常：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes openType and openId to the engine unchanged. The reply comes back through
     * getSetOpenResult, not getHoneCenterResult.
     */
    public void setOpen(int openType,String openId) {
        httpEngine.setOpen(openType, openId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (centerView != null) {
                    centerView.setPageState(PageState.NORMAL);
                    centerView.getSetOpenResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (centerView != null) {
                    centerView.setPageState(PageState.ERROR);
                    BaseResult result=new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试！");
                    centerView.getSetOpenResult(result);
                    // This path logs through the okhttp utility logger L, while getHomeCenter logs
                    // through RDZLog.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
