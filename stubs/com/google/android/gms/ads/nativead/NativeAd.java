// Stand-in for Google Mobile Ads' NativeAd: its assets, each absent (null) unless the ad gives it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public interface NativeAd {
    default String getHeadline() {
        return null;
    }

    default String getBody() {
        return null;
    }

    default String getCallToAction() {
        return null;
    }

    default Image getIcon() {
        return null;
    }

    default String getPrice() {
        return null;
    }

    default String getStore() {
        return null;
    }

    default Double getStarRating() {
        return null;
    }

    default String getAdvertiser() {
        return null;
    }

    /** An image asset: its drawable. */
    class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
