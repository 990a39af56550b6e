// Replaces Matisse (com.zhihu.matisse) OnCheckedListener.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
