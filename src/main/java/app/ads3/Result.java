/*
 * Holds either a decoded value with its mapper or a CodecException failure; each constructor
 * leaves the other side null.
 */
package app.ads3;

public final class Result {
    public final CacheEntryBuilder mapper;
    public final Object value;

    public boolean done = false;
    public final CodecException failure;

    public Result(Object obj, CacheEntryBuilder queryDecoder) {
        this.value = obj;
        this.mapper = queryDecoder;
        this.failure = null;
    }

    public Result(CodecException codecException) {
        this.value = null;
        this.mapper = null;
        this.failure = codecException;
    }
}
