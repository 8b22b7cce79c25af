/*
 * Requires an implementing view to accept agent user info and home order date data, each through
 * its own method.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentUserInfoResult;
import com.evvalio.chfdj.model.HomeOrderDateResult;

public interface AgentUserHomeView extends BaseView {
    void getUserInfoResult(AgentUserInfoResult result);

    void getHomeDateResult(HomeOrderDateResult result);

}
