// Replaces SmartRefreshLayout 1.x RefreshLayout: the 1.x name for the 3.0.0-alpha interface.
package com.scwang.smartrefresh.layout.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
