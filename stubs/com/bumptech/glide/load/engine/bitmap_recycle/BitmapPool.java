// Stand-in for Glide's bitmap pool: where bitmaps that are done with go.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
