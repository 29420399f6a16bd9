/*
 * Discards the given callback and ignores every paid event it receives.
 */
package ads.client;

import ads.AdEventCallback;

public final class AppEventStub extends OnPaidEventListenerStub {
    public AppEventStub(AdEventCallback callback) {
    }

    @Override
    public final void onPaidEvent(AdValue value) {
    }
}
