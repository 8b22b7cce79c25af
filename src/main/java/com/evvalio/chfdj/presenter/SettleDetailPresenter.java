/*
 * Drives a settlement-detail screen by sending seven kinds of requests through the injected
 * HttpEngine and handing each answer to the attached SettleDetailView. attachView stores the view,
 * and detachView clears it. Every callback checks that field for null, so an answer that arrives
 * after detachView is dropped. A failed request never reaches the view as an exception. Instead
 * onError builds a result object of the same type, with its own code and message, and passes it
 * through the same view method as a success, so the view reads the code to tell the two apart.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.ChefSettleInModle;
import com.evvalio.chfdj.model.EditSettleModle;
import com.evvalio.chfdj.model.RealNameStepResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.pview.SettleDetailView;
import com.evvalio.chfdj.utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SettleDetailPresenter implements BasePrecenter<SettleDetailView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and again after detachView, while callbacks can still arrive later,
     * which is why each callback tests it before use.
     */
    private SettleDetailView detailView;

    @Inject
    public SettleDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SettleDetailView view) {
        detailView = view;
    }

    @Override
    public void detachView() {
        detailView = null;
    }

    /**
     * Fetches the settlement detail. Both outcomes hide the progress dialog, although this method
     * never shows it. Only a failure changes the page state, setting it to ERROR; a success leaves
     * the page state as it was.
     */
    public void getSettleDetail() {
        httpEngine.getSettleDetail(new Observer<SettleDetailResult>() {
            // The Disposable is not kept, so detachView cannot stop a request in flight; the null
            // checks in onNext and onError drop its answer instead.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SettleDetailResult detailResult) {
                if (detailView != null) {
                    detailView.hideProgressDialog();
                    detailView.getSettleDetailResult(detailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    detailView.setPageState(PageState.ERROR);
                    detailView.hideProgressDialog();
                    // A failure becomes a SettleDetailResult with code -2 and a network-error
                    // message, delivered after the page state is set. The view therefore handles
                    // both outcomes in getSettleDetailResult.
                    SettleDetailResult detailResult = new SettleDetailResult();
                    detailResult.setCode(-2);
                    detailResult.setMsg("网络错误，请检查网络");
                    detailView.getSettleDetailResult(detailResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            // Nothing to do here: every view update happens in onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends cardNo for the first real-name step. Unlike getSettleDetail, it leaves both the
     * progress dialog and the page state untouched.
     */
    public void getRealNameStep1(String cardNo) {
        httpEngine.getRealNameStep1(cardNo, new Observer<RealNameStepResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RealNameStepResult listResult) {
                if (detailView != null) {
                    detailView.getRealNameStep1(listResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    L.e("error=" + e.getMessage());
                    // On failure the view still receives a RealNameStepResult, here with code -1
                    // and a retry-later message, not the -2 used by getSettleDetail.
                    RealNameStepResult mResult = new RealNameStepResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试");
                    detailView.getRealNameStep1(mResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the category list with the same pattern as getRealNameStep1. A failure arrives as a
     * SimpleListResult carrying code -1.
     */
    public void getCateList() {
        httpEngine.getCatesListResult(new Observer<SimpleListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpleListResult listResult) {
                if (detailView != null) {
                    detailView.getCatesListResult(listResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    L.e("error=" + e.getMessage());
                    SimpleListResult mResult = new SimpleListResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试");
                    detailView.getCatesListResult(mResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Submits the settlement model. Its answer goes to detailView.getSettleResult, the same view
     * method that perfectSettleResult uses. A view with both requests outstanding therefore cannot
     * tell from the callback which one answered.
     */
    public void getSettleResult(ChefSettleInModle inModle) {
        httpEngine.getSettleResult(inModle, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult listResult) {
                if (detailView != null) {
                    detailView.getSettleResult(listResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    L.e("error=" + e.getMessage());
                    BaseResult mResult = new BaseResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试");
                    detailView.getSettleResult(mResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the edit model. Success and the code -1 failure result both arrive through
     * getSettleResult, just as they do for getSettleResult's own request.
     */
    public void perfectSettleResult(EditSettleModle inModle) {
        httpEngine.perfectSettleResult(inModle, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult listResult) {
                if (detailView != null) {
                    detailView.getSettleResult(listResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    L.e("error=" + e.getMessage());
                    BaseResult mResult = new BaseResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试");
                    detailView.getSettleResult(mResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the commission result. A failure yields a SimpleResult with code -1 and a
     * retry-later message.
     */
    public void getCommissionResult() {
        httpEngine.getCommissionResult(new Observer<SimpleResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpleResult listResult) {
                if (detailView != null) {
                    detailView.getCommissionResult(listResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    L.e("error=" + e.getMessage());
                    SimpleResult mResult = new SimpleResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试");
                    detailView.getCommissionResult(mResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes card, ic and mobile to HttpEngine.getCheckIdCardResult in that order. All three are
     * Strings, so a swapped argument still compiles. A failure arrives as a BaseResult with code
     * -1.
     */
    public void getCheckIdCardResult(String card, String ic, String mobile) {
        httpEngine.getCheckIdCardResult(card, ic, mobile, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult listResult) {
                if (detailView != null) {
                    detailView.getCheckIdCardResult(listResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    L.e("error=" + e.getMessage());
                    BaseResult mResult = new BaseResult();
                    mResult.setCode(-1);
                    mResult.setMsg("请求失败，请稍候重试");
                    detailView.getCheckIdCardResult(mResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
