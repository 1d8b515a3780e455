// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the layout as the refresh / load-more listeners get it, to end the state they started.
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-to-refresh layout seen from its listeners.
 */
public interface RefreshLayout {

    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more. */
    RefreshLayout finishLoadMore();
}
