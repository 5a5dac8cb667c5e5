// Stand-in for SmartRefreshLayout's state (not served by the registry): what the layout is doing now.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
