/*
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout (not served by any registry): the layout
 * as handed to its listeners (they use no member of it).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
