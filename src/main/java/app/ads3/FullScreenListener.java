/*
 * Callback handed an AdResponseParcel when a full-screen change is reported.
 */
package app.ads3;

import ads.client.AdResponseParcel;

public interface FullScreenListener {
    void onFullScreenChanged(AdResponseParcel adResponseParcel);
}
