/*
 * Requires an implementing view to accept one UpDataResult through getUpdateResult.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.UpDataResult;

public interface MainView extends BaseView {
    void getUpdateResult(UpDataResult result);
}
