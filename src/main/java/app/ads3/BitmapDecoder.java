package app.ads3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes downloaded image bytes into a bitmap with the given options.
 */
public interface BitmapDecoder {
    Bitmap decode(byte[] data, BitmapFactory.Options options);
}
