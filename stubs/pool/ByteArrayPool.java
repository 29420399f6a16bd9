// Stand-in for the image loading library's array pool (pool): lends out arrays of at least the
// size asked for and takes them back for reuse.
package pool;

public interface ByteArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    void put(Object array);
}
