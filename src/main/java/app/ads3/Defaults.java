/*
 * Exposes one shared DefaultInstance, created once when the interface is initialized.
 */
package app.ads3;

public interface Defaults {
    public static final DefaultInstance defaultInstance = new DefaultInstance();
}
