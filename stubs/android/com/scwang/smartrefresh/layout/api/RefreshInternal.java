// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what a header or footer view
// offers the layout, which reports its pull state to it.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    int STATE_NONE = 0;
    /** Pulled, but not far enough to start. */
    int STATE_PULLING = 1;
    /** Pulled far enough: releasing starts the refresh or load. */
    int STATE_RELEASE = 2;
    /** Refreshing or loading. */
    int STATE_WORKING = 3;
    /** Refresh or load finished. */
    int STATE_FINISH = 4;
    /** The footer has no more data to load. */
    int STATE_NO_MORE_DATA = 5;

    View getView();

    void onStateChanged(int state);
}
