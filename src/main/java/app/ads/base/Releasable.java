/*
 * Contract with a single no-argument release method that returns nothing.
 */
package app.ads.base;

public interface Releasable {
    void release();
}
