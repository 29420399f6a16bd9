/*
 * Declares a long flag for the device-info caching expiry, defaulting to 300000 ms.
 */
package app.ads3;

public final class DeviceInfoConfig
{
    public static final LongFlag EXPIRY_MS;
    
    static {
        EXPIRY_MS = LongFlag.longFlag("gads:device_info_caching_expiry_ms:expiry", 300000L);
    }
}
