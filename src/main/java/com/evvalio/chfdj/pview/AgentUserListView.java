/*
 * Requires acceptance of an agent user list and an add-user outcome, and getUserListResult matches
 * AgentAcountListView's, so one method serves both.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentUserListResult;

public interface AgentUserListView extends BaseView {
    void getUserListResult(AgentUserListResult result);

    void addUserResult(BaseResult result);
}
