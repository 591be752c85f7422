/*
 * Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshLayout (served by no
 * registry): the refresh layout as its listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a refresh; the content goes back in place. */
    void finishRefresh();

    /** Ends a load-more; the content goes back in place. */
    void finishLoadMore();

    /** True: the footer says there is no more and a pull up loads nothing. */
    void setNoMoreData(boolean noMoreData);

    void setEnableLoadMore(boolean enabled);
}
