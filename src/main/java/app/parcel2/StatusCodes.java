/*
 * Defines SUCCESS as 0 and, by extending PlayServicesUtil, lets its static methods be called
 * through this class name as well.
 */
package app.parcel2;

public final class StatusCodes extends PlayServicesUtil {
    public static final int SUCCESS;

    static {
        SUCCESS = 0;
    }
}
