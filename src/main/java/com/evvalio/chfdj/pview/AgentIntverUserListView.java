/*
 * Requires acceptance of an intver user list and an UpDataResult, whose method matches MainView's
 * getUpdateResult signature exactly.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentIntverUserListResult;
import com.evvalio.chfdj.model.UpDataResult;

public interface AgentIntverUserListView extends BaseView {
    void getIntverListResult(AgentIntverUserListResult result);

    void getUpdateResult(UpDataResult result);
}
