/*
 * Requires acceptance of a DrawMoneyOkResult via takeCaheResult, a BandWxResult and a
 * BindAliResult, and getBandWxResult matches LgYueListView's signature.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.BindAliResult;
import com.evvalio.chfdj.model.DrawMoneyOkResult;

public interface LgTakeCaheView extends BaseView {
    void takeCaheResult(DrawMoneyOkResult result);

    void getBandWxResult(BandWxResult result);

    void bindAli(BindAliResult result);
}
