/*
 * Closed-ad listener that does nothing when the ad closes.
 */
package com.pellenor.wifiapp;

public final class NoOpAdClosedListener implements MyApplication.AdClosedListener {
    @Override
    public void onAdClosed() {
    }
}
