/*
 * Supplies an array of Track objects through its single method.
 */
package app.ads3;

public interface Tracks {

  Track[] getTracks();
}
