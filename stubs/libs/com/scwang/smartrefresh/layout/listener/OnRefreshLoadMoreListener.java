/*
 * Stand-in for SmartRefreshLayout's
 * com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener (served by no registry): both
 * listeners in one.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
