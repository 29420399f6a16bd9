/*
 * Callback that receives an object together with a SparseKeySet.
 */
package app.ads3;

public interface ResultCallback5 {
    void onResult(Object obj, SparseKeySet arraySet);
}
