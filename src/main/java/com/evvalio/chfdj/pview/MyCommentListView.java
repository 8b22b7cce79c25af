/*
 * Requires acceptance of a CommentListResult, with the same signature AgentCommentListView
 * declares.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.CommentListResult;

public interface MyCommentListView extends BaseView {
    void getCommentListResult(CommentListResult result);
}
