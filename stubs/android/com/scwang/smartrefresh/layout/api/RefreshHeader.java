// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a pull-down header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
