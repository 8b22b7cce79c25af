/*
 * Requires acceptance of an LgYueResult, a BandWxResult and a money total carried in a plain
 * BaseResult, each separately.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.LgYueResult;

public interface LgYueListView extends BaseView {
    void getYueResult(LgYueResult result);

    void getBandWxResult(BandWxResult result);

    void getMoneyTotaleResult(BaseResult result);
}
