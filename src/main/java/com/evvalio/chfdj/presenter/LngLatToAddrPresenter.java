/*
 * Presenter that turns a longitude/latitude pair into address data through HttpEngine and hands it
 * to an attached LngLatToAddrView. The view field is set by attachView and cleared by detachView,
 * and replies arriving after detach are dropped.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.CityCodeModle;
import com.evvalio.chfdj.pview.LngLatToAddrView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LngLatToAddrPresenter implements BasePrecenter<LngLatToAddrView> {

    private final HttpEngine httpEngine;
    /**
     * Holds a LngLatToAddrView despite its name; null while detached.
     */
    private LngLatToAddrView yueListView;

    @Inject
    public LngLatToAddrPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LngLatToAddrView yueListView) {
        this.yueListView = yueListView;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * 经纬度获取地址信息
     * @param percent
     */
    public void getAddrByLngLatResult(String percent,String lng,String lat){
        // percent is never sent to the server. The Observer captures it and returns it with the
        // reply so the view can relate the result to its request. Note that the engine takes lng
        // before lat.
        httpEngine.getAddrByLngLatResult(lng, lat, new Observer<CityCodeModle>(){
            @Override
            public void onNext(@NonNull CityCodeModle cityCodeModle) {
                if (yueListView != null) {
                    yueListView.hideProgressDialog();
                    yueListView.getAddrByLngLatResult(percent,cityCodeModle);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(yueListView != null){
                    yueListView.hideProgressDialog();
                    CityCodeModle cityCodeModle = new CityCodeModle();
                    cityCodeModle.setCode(-2);
                    cityCodeModle.setMsg("网络错误，请检查网络");
                    // On failure the view gets an empty string instead of percent and a result
                    // with code -2 and a network-error message.
                    yueListView.getAddrByLngLatResult("",cityCodeModle);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override public void onComplete() {}

            @Override public void onSubscribe(@NonNull Disposable d) {}
        });
    }


}
