package app.ads3;

import ads.client.ParcelableItemA;

/** The size an ad web view is given, as the slot's size parcel states it. */
public final class WebViewSizes implements AdMediator {
    public final int width;
    public final int height;

    public WebViewSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static WebViewSizes fromAdSize(ParcelableItemA size) {
        return new WebViewSizes(size.width, size.height);
    }
}
