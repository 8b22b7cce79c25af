// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a pull-up footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
