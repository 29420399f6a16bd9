package app.ads3;

import java.util.Map;

import app.core.ServiceLocator;
import oblanex.SdkEventBridge;
import t3.LastMileDelivery;
import app.ads2.AdsLog;

public final class LmdOverlayCollapseHandler implements EventListener2 {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        LastMileDelivery logger = ServiceLocator.instance.lastMileDelivery;
        if (logger.connected && logger.connection != null) {
            Connection connection = logger.connection;
            Token createTicket = logger.createTicket();
            SdkEventBridge sdkEventBridge = logger.bridge;
            ((EventSender) connection.binder).sendEvent(createTicket, sdkEventBridge, 2);
            // Recorded only after the event has been sent.
            logger.recordEvent("onLMDOverlayCollapse");
            return;
        }
        AdsLog.logMessage("LastMileDelivery not connected");
    }
}
