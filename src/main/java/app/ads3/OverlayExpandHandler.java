/*
 * Handles an overlay-expand event by telling the last-mile delivery service about it and logging
 * "onLMDOverlayExpand" through the shared client. The incoming object and map are not read.
 */
package app.ads3;

import java.util.Map;

import app.core.ServiceLocator;
import oblanex.SdkEventBridge;
import t3.LastMileDeliveryClient;
import app.ads2.AdsLog;

public final class OverlayExpandHandler implements EventListener2 {
    @Override
    public final void handle(Object obj, Map map) {
        // The client comes from the process-wide ServiceLocator, so its connection state is shared
        // with other users.
        LastMileDeliveryClient client = ServiceLocator.instance.logger;
        // Both the connected flag and a non-null service holder are needed. If either is missing,
        // the code falls through to the not-connected log message and nothing is sent.
        if (client.connected) {
            ServiceHolder serviceHolder = client.serviceHolder;
            if (serviceHolder != null) {
                MediaInfoKt mediaInfo = client.createMediaInfo();
                SdkEventBridge mediaContainer = client.mediaContainer;
                LastMileDeliveryService service = (LastMileDeliveryService) serviceHolder.service;
                // The service is notified with the newly built media info, the client's media
                // container and the value 1, before the event is dispatched.
                service.notifyOverlay(mediaInfo, mediaContainer, 1);
                client.dispatchEvent("onLMDOverlayExpand");
                return;
            }
        }
        AdsLog.logMessage("LastMileDelivery not connected");
    }
}
