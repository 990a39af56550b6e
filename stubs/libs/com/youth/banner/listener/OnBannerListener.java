// Replaces Banner 1.4 (com.youth.banner) OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
