/*
 * Something told to give up what it holds through one release call.
 */
package app.ads3;

public interface Releasable {
    void release();
}
