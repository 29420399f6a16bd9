/*
 * Holds one DeviceInfo created during class initialization and shared through a static field.
 */
package app.ads3;

public final class SharedConfig {
    public static final DeviceInfo defaultInstance = DeviceInfo.create();
}
