// Replaces SmartRefreshLayout 1.x OnRefreshListener/OnLoadMoreListener: the 1.x names for the 3.0.0-alpha interfaces.
package com.scwang.smartrefresh.layout.listener

typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias OnLoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
