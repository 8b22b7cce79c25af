/*
 * Requires an implementing view to accept one HelpsListResult, on top of BaseView.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.HelpsListResult;

public interface HelpsView extends BaseView {
    void getHelpsListResult(HelpsListResult result);
}
