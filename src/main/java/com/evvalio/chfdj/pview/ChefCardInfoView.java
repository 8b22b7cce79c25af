/*
 * Requires acceptance of settle detail data and a comment list, with signatures also declared by
 * SettleDetailView and AgentCommentListView respectively.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.SettleDetailResult;

public interface ChefCardInfoView extends BaseView {
    void getSettleDetailResult(SettleDetailResult result);

    void getCommentListResult(CommentListResult result);
}
