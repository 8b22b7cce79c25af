/*
 * Requires an implementing view to accept one CommentListResult, on top of whatever BaseView
 * demands.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.CommentListResult;

public interface AgentCommentListView extends BaseView {
    void getCommentListResult(CommentListResult result);
}
