// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh): the 1.x class name over io.github.scwang90 refresh-layout-kernel 3.0.0-alpha.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
