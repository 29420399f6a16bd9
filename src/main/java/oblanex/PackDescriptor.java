/*
 * Abstract accessors for a pack's code, name and path.
 */
package oblanex;

public abstract class PackDescriptor {
    static {
        new PackLocation(1, (String) null, (String) null);
    }

    public abstract int getCode();

    public abstract String getName();

    public abstract String getPath();
}
