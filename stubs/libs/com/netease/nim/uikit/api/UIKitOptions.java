// Replaces NetEase IM UIKit (com.netease.nim.uikit.api) UIKitOptions.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
