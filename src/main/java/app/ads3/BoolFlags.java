/*
 * Holds one shared Boolean constant, which is set to false when the class loads.
 */
package app.ads3;

public final class BoolFlags
{
    public static final Boolean DISABLED;
    
    static {
        DISABLED = Boolean.FALSE;
    }
}
