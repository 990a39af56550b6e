// Replaces SmartRefreshLayout 1.x ClassicsHeader: the 1.x class name over io.github.scwang90 refresh-header-classics 3.0.0-alpha.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
