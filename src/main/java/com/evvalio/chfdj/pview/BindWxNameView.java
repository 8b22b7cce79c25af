/*
 * Requires a plain bind outcome and a BandWxResult, and LgTakeCaheView's getBandWxResult takes
 * BandWxResult, so implementing both gives overloads.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.BandWxResult;

public interface BindWxNameView extends BaseView {
    void getBandWxResult(BaseResult result);

    void getBandWxName(BandWxResult result);
}
