/*
 * Supplies the app-open ad close callback, which takes no action on dismissal.
 */
package com.pellenor.wifiapp;

// 定义广告关闭监听器
public final class AppOpenAdListener implements MyApplication.AdClosedListener {
    @Override
    public final void onAdClosed() {
        // 广告关闭后不跳转任何界面
    }
}
