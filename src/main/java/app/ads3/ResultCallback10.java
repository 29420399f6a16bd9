/*
 * Single-method callback that receives an AdResponseParcel.
 */
package app.ads3;

import ads.client.AdResponseParcel;

public interface ResultCallback10 {
    void onResult(AdResponseParcel rewardEvent);
}
