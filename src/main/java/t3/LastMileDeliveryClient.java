package t3;

import android.os.Bundle;

import java.util.Map;

import app.ads2.AdsLog;
import app.ads3.MediaInfoKt;
import app.ads3.ServiceHolder;
import oblanex.SdkEventBridge;

/**
 * The ads' client of the last-mile-delivery service: whether it is connected, the bound service,
 * the bridge that hears the service's overlay events, and the overlay those events are about.
 * Nothing in this app binds the service, which the device's Play services provide, so it stays
 * unconnected and the overlay handlers say so.
 */
public final class LastMileDeliveryClient {
    public boolean connected;
    public ServiceHolder serviceHolder;
    public SdkEventBridge mediaContainer;
    public String overlayId;
    public Bundle extraData;
    public boolean isActive;

    public final MediaInfoKt createMediaInfo() {
        return new MediaInfoKt(overlayId, extraData);
    }

    /** Reports an overlay event to the ad. */
    public final void dispatchEvent(String event) {
        dispatchEvent(event, null);
    }

    /** Reports an overlay event, with its parameters, to the ad. */
    public final void dispatchEvent(String event, Map params) {
        AdsLog.logMessage("LastMileDelivery event: " + event + (params == null ? "" : " " + params));
    }
}
