/*
 * Fetches one page of message list data through HttpEngine and passes it to the attached
 * MessageListView. attachView sets the view field, detachView clears it, and both callbacks check
 * it, so late responses are ignored after detaching. On failure the presenter builds its own
 * ChushiMesListResult, so the view gets success and failure through the same getMessageListResult
 * method.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.base.BasePrecenter;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.HttpEngine;
import com.evvalio.chfdj.model.ChushiMesListResult;
import com.evvalio.chfdj.pview.MessageListView;
import com.evvalio.chfdj.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MessageListPresenter implements BasePrecenter<MessageListView> {

    private final HttpEngine httpEngine;
    private MessageListView yueListView;

    @Inject
    public MessageListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MessageListView yueListView) {
        this.yueListView = yueListView;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }


    /**
     * p and cp go to HttpEngine as they are, with no range check here. The Disposable is not kept,
     * so this request cannot be cancelled from the presenter.
     */
    public void getMessageListResult(int p,int cp) {
        httpEngine.getMessageListResult(p,cp, new Observer<ChushiMesListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ChushiMesListResult value) {
                if (yueListView != null) {
                    // Page state and dialog are reset before delivery, so the view's result
                    // handler runs with a NORMAL page.
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getMessageListResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // Code -2 and a fixed network message mark this locally built result; only
                    // these fields tell it apart from a server reply.
                    ChushiMesListResult result=new ChushiMesListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getMessageListResult(result);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
