/*
 * Position-based reader: seek maps a position to a TypePair.
 */
package app.ads3;

public interface Reader2 {
    app.ads3.TypePair seek(long position);

    long getPosition();

    boolean hasMore();
}
