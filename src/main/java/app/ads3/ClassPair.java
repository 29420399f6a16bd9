/*
 * Holds a fixed pair of class references, a primary and a fallback implementation, set at
 * construction.
 */
package app.ads3;

public class ClassPair {
    public final Class primary;
    public final Class fallback;

    public ClassPair() {
        Class primaryClass = PrimaryClassImpl.class;
        this.primary = primaryClass;
        this.fallback = FallbackClassImpl.class;
    }
}
