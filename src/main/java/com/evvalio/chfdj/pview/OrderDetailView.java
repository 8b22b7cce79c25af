/*
 * Requires acceptance of order detail data, a cancel-reason list, and plain outcomes for confirm,
 * cancel, add-money and refuse, three of whose signatures also appear in OrderListView.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.OrderCancelListResult;
import com.evvalio.chfdj.model.OrderDetailResult;

public interface OrderDetailView extends BaseView {
    void getOrderDetailResult(OrderDetailResult result);

    void getOrderConfirmResult(BaseResult result);

    void getOrderCancelResult(BaseResult result);

    void getOrderCancelReasonResult(OrderCancelListResult result);

    void getOrderAddMoneyResult(BaseResult result);
    void getOrderRefuseResult(BaseResult result);
}
