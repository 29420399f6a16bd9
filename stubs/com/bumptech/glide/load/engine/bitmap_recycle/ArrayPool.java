// Stand-in for Glide's array pool: lends out arrays of at least the size asked for and
// takes them back for reuse.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    void put(Object array);
}
