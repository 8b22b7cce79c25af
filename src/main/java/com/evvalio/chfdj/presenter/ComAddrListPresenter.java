/*
 * Drives an address list screen through one attached ComAddListView. It loads a paged list, adds,
 * deletes or marks one address as default, and looks up a location for an address string, each
 * through the shared HttpEngine. Only the list load touches the page state; the four
 * single-address calls leave it alone and report through their own view methods. On failure, the
 * list load only sets ERROR and delivers nothing, while the others deliver a result with code -1
 * and a retry-later message. Every callback checks the view field first, so nothing reaches a
 * detached view.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.ComAddrListResult;
import com.evvalio.chfdj.model.PonitLocationResult;
import com.evvalio.chfdj.pview.ComAddListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ComAddrListPresenter implements BasePrecenter<ComAddListView> {

    /**
     * Null before attachView and after detachView.
     */
    private ComAddListView comAddListView;
    private final HttpEngine httpEngine;

    @Inject
    public ComAddrListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ComAddListView view) {
        comAddListView = view;
    }

    @Override
    public void detachView() {
        comAddListView = null;
    }

    /**
     * pageIndex and pageCount are forwarded unchanged. Unlike the other presenters, this path
     * never touches the progress dialog.
     */
    public void getComAddrList(int pageIndex,int pageCount){
        httpEngine.getComAddrList(pageIndex, pageCount,new Observer<ComAddrListResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ComAddrListResult comDetailResult) {
                if (comAddListView != null) {
                    comAddListView.setPageState(PageState.NORMAL);
                    comAddListView.getComAddListResult(comDetailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // No result object is sent on a failed load, so getComAddListResult only ever sees
                // server replies. The view learns of the failure from the ERROR state alone.
                if (comAddListView != null) {
                    comAddListView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * All nine values go to HttpEngine.addComAddr in this order. No check on isDefault, tag or the
     * strings happens here.
     */
    public void addComAddr(int id,String name, String mobile,String province, String city,String district, String address,int isDefault,int tag){
        httpEngine.addComAddr(id,name,mobile, province,city,district, address,isDefault,tag,new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult mainResult) {
                if (comAddListView != null) {
                    comAddListView.addComAddrResult(mainResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    // A failed change is marked with code -1 and a retry-later message, not the -2
                    // network error used elsewhere. The page state is left as it is.
                    BaseResult mainResult =new BaseResult();
                    mainResult.setCode(-1);
                    mainResult.setMsg("请求失败，请稍候重试");
                    comAddListView.addComAddrResult(mainResult);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Deletes by addrId and reports through delComAddrResult. A failure arrives there with code
     * -1, as for adding.
     */
    public void delComAddr(int addrId){
        httpEngine. delComAddr(addrId,new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult mainResult) {
                if (comAddListView != null) {
                    comAddListView.delComAddrResult(mainResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    BaseResult mainResult =new BaseResult();
                    mainResult.setCode(-1);
                    mainResult.setMsg("请求失败，请稍候重试");
                    comAddListView.delComAddrResult(mainResult);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Reports through the view's setComAddrDefault callback, which shares this method's name but
     * belongs to the view.
     */
    public void setComAddrDefault(int addrId){
        httpEngine. setComAddrDefault(addrId,new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult mainResult) {
                if (comAddListView != null) {
                    comAddListView.setComAddrDefault(mainResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    BaseResult mainResult =new BaseResult();
                    mainResult.setCode(-1);
                    mainResult.setMsg("请求失败，请稍候重试");
                    comAddListView.setComAddrDefault(mainResult);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Passes the address text to getPointByAddr and delivers the PonitLocationResult to
     * getPointByAddrrResult. On failure, a PonitLocationResult with code -1 goes there instead.
     */
    public void getPointByAddr(String addr){
        httpEngine. getPointByAddr(addr,new Observer<PonitLocationResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PonitLocationResult mainResult) {
                if (comAddListView != null) {
                    comAddListView.getPointByAddrrResult(mainResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (comAddListView != null) {
                    PonitLocationResult mainResult =new PonitLocationResult();
                    mainResult.setCode(-1);
                    mainResult.setMsg("请求失败，请稍候重试");
                    comAddListView.getPointByAddrrResult(mainResult);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
