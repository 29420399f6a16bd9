/*
 * Exposes one constant flag, computed once at class load from the manufacturer and model values in
 * DisplayUtil.
 */
package app.ads3;

public final class AmazonDeviceCheck{
    public static final boolean isAmazonFireDevice = "Amazon".equals(DisplayUtil.MANUFACTURER) && ("".equals(DisplayUtil.MODEL) || "".equals(DisplayUtil.MODEL));
}
