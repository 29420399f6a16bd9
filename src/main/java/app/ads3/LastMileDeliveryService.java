package app.ads3;

import oblanex.SdkEventBridge;

/** The last-mile-delivery service: told when an ad's overlay expands (1) or collapses (2). */
public interface LastMileDeliveryService {
    void notifyOverlay(MediaInfoKt mediaInfo, SdkEventBridge callback, int state);
}
