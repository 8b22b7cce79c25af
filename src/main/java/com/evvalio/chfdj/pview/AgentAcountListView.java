/*
 * Requires an implementing view to accept an agent user list and, separately, the plain outcome of
 * deleting a user.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentUserListResult;

public interface AgentAcountListView extends BaseView {
    void getUserListResult(AgentUserListResult result);

    void getDelUserResult(BaseResult result);
}
