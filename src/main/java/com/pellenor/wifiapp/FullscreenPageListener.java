/*
 * Page change listener whose three callbacks do nothing; FullscreenActivity registers it on its
 * splash pager.
 */
package com.pellenor.wifiapp;

import androidx.viewpager.widget.ViewPager;

public final class FullscreenPageListener
        implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled() {
    }

    @Override
    public final void onPageSelected() {
    }

    @Override
    public final void onPageScrollStateChanged() {
    }
}
