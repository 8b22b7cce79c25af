/*
 * Requires an implementing view to accept one TuiGaiResult, on top of BaseView.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.TuiGaiResult;

public interface TuiGaiView extends BaseView {
    void getTuiGaiResult(TuiGaiResult result);
}
