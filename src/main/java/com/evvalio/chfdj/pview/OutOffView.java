/*
 * Requires an implementing view to accept one plain BaseResult through getOutOffResult.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;

public interface OutOffView extends BaseView {
    void getOutOffResult(BaseResult result);
}
