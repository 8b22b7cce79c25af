/*
 * Requires acceptance of two plain outcomes, one for order completion and one for an order code.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;

public interface OrderCompleteView extends BaseView {
    void getOrderCompletResult(BaseResult result);

    void getOrderCodeResult(BaseResult result);
}
