/*
 * Single-method source that supplies a DataSource2 from each provide call.
 */
package app.ads3;

public interface ResultProvider5 {
    DataSource2 provide();
}
