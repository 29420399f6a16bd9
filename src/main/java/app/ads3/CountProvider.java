/*
 * Supplies a single integer count to whatever code asks for one.
 */
package app.ads3;

public interface CountProvider {
    int getCount();
}
