// Stand-in for Google Mobile Ads' AdError over the SDK's own error class.
package com.google.android.gms.ads;

public class AdError extends ads.AdListener {
    public AdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
