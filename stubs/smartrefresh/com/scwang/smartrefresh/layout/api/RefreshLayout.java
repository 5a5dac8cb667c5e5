// Stand-in for SmartRefreshLayout 1.1.x (not served by the registry): the refresh layout handed to the listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
