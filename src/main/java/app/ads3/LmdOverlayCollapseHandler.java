/*
 * Handles an event for an AdWebView. When the ServiceLocator logger is connected and has a service
 * holder, it has that service notify an overlay with code 2, using the logger's media info and
 * media container, and then dispatches onLMDOverlayCollapse. Otherwise it only logs a message. A
 * non-AdWebView object throws ClassCastException.
 */
package app.ads3;

import java.util.Map;

import app.core.ServiceLocator;
import oblanex.SdkEventBridge;
import t3.LastMileDeliveryClient;
import app.ads2.AdsLog;

public final class LmdOverlayCollapseHandler implements EventListener2 {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        LastMileDeliveryClient logger = ServiceLocator.instance.logger;
        if (logger.connected && logger.serviceHolder != null) {
            ServiceHolder connection = logger.serviceHolder;
            MediaInfoKt createTicket = logger.createMediaInfo();
            SdkEventBridge sdkEventBridge = logger.mediaContainer;
            ((LastMileDeliveryService) connection.service).notifyOverlay(createTicket, sdkEventBridge, 2);
            logger.dispatchEvent("onLMDOverlayCollapse");
            return;
        }
        AdsLog.logMessage("LastMileDelivery not connected");
    }
}
