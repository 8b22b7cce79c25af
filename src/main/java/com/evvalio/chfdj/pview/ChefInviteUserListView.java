/*
 * Requires acceptance of a ChefIntverUserListResult invite list and, separately, a SimpleResult
 * carrying the invite rule.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.ChefIntverUserListResult;
import com.evvalio.chfdj.model.SimpleResult;

public interface ChefInviteUserListView extends BaseView {
    void getInviteListResult(ChefIntverUserListResult result);

    void getInviteRuleResult(SimpleResult result);
}
