// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the refresh layout as seen by
// listeners and by the default header/footer creators.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Background colours (colour resource ids) for the header and footer. */
    void setPrimaryColorsId(int... primaryColorId);
}
