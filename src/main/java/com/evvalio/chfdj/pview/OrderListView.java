/*
 * Requires acceptance of an order list and plain outcomes for confirm, refuse, add-money and
 * send-code, and a class also implementing OrderDetailView shares three of those methods.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.OrderListResult;

public interface OrderListView extends BaseView {
    void getOrderListResult(OrderListResult result);

    void getOrderConfirmResult(BaseResult result);

    void getOrderRefuseResult(BaseResult result);

    void getOrderAddMoneyResult(BaseResult result);

    void getOrderSendCodeResult(BaseResult result);
}
