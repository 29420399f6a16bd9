package app.ads3;

import ads.client.AdResponseParcel;

/** Told the ad response (ResultDispatcher's kind 1, which nothing builds). */
public interface LegacyAdListener {
    void onAdResponse(AdResponseParcel response);
}
