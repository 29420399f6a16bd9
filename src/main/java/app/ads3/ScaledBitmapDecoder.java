/*
 * Decodes an HTTP response body into a bitmap at a given density. It uses RGB_565 when alpha isn't
 * kept. When a config flag enables downsampling, it first decodes only the bounds, then picks a
 * power-of-two sample size from a configured pixel limit.
 */
package app.ads3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ads.client.AdsServices;

public final class ScaledBitmapDecoder implements Transformer {
    public final BitmapDecoder decoder;
    public final double density;
    public final boolean keepAlpha;

    public ScaledBitmapDecoder(BitmapDecoder decoder, double density, boolean keepAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public final Object apply(Object obj) {
        BitmapDecoder bitmapDecoder = this.decoder;
        double d = this.density;
        boolean keepAlpha = this.keepAlpha;
        byte[] bArr = ((HttpResponse) obj).body;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 160 is the baseline density, so a density of 2.0 gives inDensity 320.
        options.inDensity = (int) (160.0d * d);
        if (!keepAlpha) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        BooleanFlag mineBoolFlag = Flags.imageDownsamplingEnabled;
        AdsServices mobWeb = AdsServices.INSTANCE;
        Boolean downsample = (Boolean) mobWeb.rpService.get(mineBoolFlag);
        if (downsample) {
            // This pass only fills outWidth and outHeight; the flag is cleared before the real
            // decode.
            options.inJustDecodeBounds = true;
            bitmapDecoder.decode(bArr, options);
            options.inJustDecodeBounds = false;
            int n = options.outWidth * options.outHeight;
            if (n > 0) {
                // Example: n = 4,000,000 and max = 1,000,000 give (n-1)/max = 3 with 30 leading
                // zeros, so (33-30)/2 = 1 and inSampleSize = 2, which cuts the pixel count by four
                // to 1,000,000.
                IntFlag mineIntFlag = Flags.maxImagePixels;
                int max = (Integer) mobWeb.rpService.get(mineIntFlag);
                // Power-of-two sample size that brings the decoded pixel count down towards the limit.
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((n - 1) / max)) / 2);
            }
        }
        return bitmapDecoder.decode(bArr, options);
    }
}
