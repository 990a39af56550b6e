// Replaces SmartRefreshLayout 1.x ClassicsFooter: the 1.x class name over io.github.scwang90 refresh-footer-classics 3.0.0-alpha.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
