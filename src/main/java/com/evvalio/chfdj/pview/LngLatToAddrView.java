/*
 * Requires acceptance of an address string and a CityCodeModle, delivered together in one call.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.CityCodeModle;

public interface LngLatToAddrView extends BaseView {
    void getAddrByLngLatResult(String addr, CityCodeModle model);
}
