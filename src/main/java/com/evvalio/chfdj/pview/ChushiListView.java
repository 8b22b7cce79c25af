/*
 * Requires acceptance of a ChushiListResult, a CommentListResult through getAllAddrResult and a
 * SimpleListResult through getAllUserResult, each in its own method.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.ChushiListResult;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.SimpleListResult;

public interface ChushiListView extends BaseView {
    void getChushiListResult(ChushiListResult result);

    void getAllAddrResult(CommentListResult result);

    void getAllUserResult(SimpleListResult result);
}
