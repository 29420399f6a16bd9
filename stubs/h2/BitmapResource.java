// Stand-in for the image loading library's bitmap resource (h2): a bitmap with the pool it goes
// back to.
package h2;

import android.graphics.Bitmap;

import a2.Resource;
import b2.BitmapPool;

public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Object get() {
        return bitmap;
    }
}
