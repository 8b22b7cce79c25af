/*
 * Requires an implementing view to accept one ChushiMesListResult, on top of BaseView's demands.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.ChushiMesListResult;

public interface MessageListView extends BaseView {
    void getMessageListResult(ChushiMesListResult result);
}
