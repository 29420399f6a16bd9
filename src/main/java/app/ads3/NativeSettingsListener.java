/*
 * Tracks a native code that is seeded from a service flag on construction, then replaced by the
 * payload code of each authorization response while the enabled flag is on; onRequest does
 * nothing.
 */
package app.ads3;

import ads.client.AdsServices;

public final class NativeSettingsListener implements SettingsListener {
    public int nativeCode;

    public NativeSettingsListener() {
        IntFlag flag = ClickKeys.nativeCodeFlag;
        Object val = AdsServices.INSTANCE.rpService.get(flag);
        this.nativeCode = ((Integer) val).intValue();
    }

    @Override
    public final synchronized void onAuthorizationRequest(Logger2 sdkEvent) {
        BooleanFlag flag = ClickKeys.enabledFlag;
        Object val = AdsServices.INSTANCE.rpService.get(flag);
        if (((Boolean) val).booleanValue()) {
            try {
                Object obj = sdkEvent.response.common;
                UpdatePayload payload = (UpdatePayload) obj;
                this.nativeCode = payload.code;
            } catch (NullPointerException e) {
                // a missing event or payload keeps the current code
            }
        }
    }

    @Override
    public final void onRequest(AdRequestParcel adRequest) {
    }
}
