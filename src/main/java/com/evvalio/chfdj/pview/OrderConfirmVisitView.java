/*
 * Requires an implementing view to accept the plain outcome of an order confirm-visit request.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;

public interface OrderConfirmVisitView extends BaseView {
    void getOrderConfirmVisitResult(BaseResult result);
}
