// Replaces SmartRefreshLayout 1.x ProgressDrawable: the 1.x name for refresh-drawable-paint 3.0.0-alpha's.
package com.scwang.smartrefresh.layout.internal

typealias ProgressDrawable = com.scwang.smart.drawable.ProgressDrawable
