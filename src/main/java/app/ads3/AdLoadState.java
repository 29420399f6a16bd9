/*
 * Three states an ad load can report: requested, loaded or failed.
 */
package app.ads3;

public enum AdLoadState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED
}
