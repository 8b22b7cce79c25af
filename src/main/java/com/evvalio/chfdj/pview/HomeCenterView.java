/*
 * Requires acceptance of a HomeCenterResult through getHoneCenterResult and the plain outcome of a
 * set-open request.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.HomeCenterResult;

public interface HomeCenterView extends BaseView {
    void getHoneCenterResult(HomeCenterResult result);

    void getSetOpenResult(BaseResult result);
}
