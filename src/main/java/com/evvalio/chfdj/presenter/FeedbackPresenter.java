/*
 * Sends feedback text and a mobile number through the shared HttpEngine and passes the server's
 * BaseResult to the attached FeedbackView. The progress dialog is shown before the request starts,
 * and the presenter itself never hides it. Success and failure both reach the view through
 * getComplaintSuggestResult.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.pview.FeedbackView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FeedbackPresenter implements BasePrecenter<FeedbackView> {

    /**
     * Set by attachView and cleared by detachView. The response callbacks check it, but the
     * request method does not.
     */
    private FeedbackView feedbackView;
    private final HttpEngine httpEngine;

    @Inject
    public FeedbackPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(FeedbackView view) {
        feedbackView = view;
    }

    @Override
    public void detachView() {
        feedbackView = null;
    }

    /**
     * A view must be attached when this is called, because showProgressDialog is invoked on the
     * field with no null check. The callbacks, by contrast, test the field first.
     */
    public void getFeedbackResult(String content,String mobile) {
        feedbackView.showProgressDialog();
        httpEngine.getFeedbackResult(content,mobile,new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (feedbackView != null) {
                    feedbackView.getComplaintSuggestResult(baseResult);
                }
            }

            // A failure reaches the view as a result with code -2 and a network-error message,
            // so the view hides its progress dialog and says so.
            @Override
            public void onError(Throwable e) {
                if (feedbackView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    feedbackView.getComplaintSuggestResult(result);
                }
                // This log line runs even after the view has been detached, so a failure is
                // recorded either way.
                L.e("error="+e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
