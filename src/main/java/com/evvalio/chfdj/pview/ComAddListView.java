/*
 * Requires acceptance of a common address list, a point location looked up by address, and plain
 * outcomes for deleting, adding and setting a default address.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.ComAddrListResult;
import com.evvalio.chfdj.model.PonitLocationResult;

public interface ComAddListView extends BaseView {
    void getComAddListResult(ComAddrListResult result);

    void delComAddrResult(BaseResult result);

    void addComAddrResult(BaseResult result);

    void getPointByAddrrResult(PonitLocationResult result);

    void setComAddrDefault(BaseResult result);
}
