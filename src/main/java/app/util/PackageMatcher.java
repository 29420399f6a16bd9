package app.util;

/**
 * Whether two package names are the same package.
 */
public final class PackageMatcher {

    public static boolean matches(String packageName, String other) {
        return packageName != null && packageName.equals(other);
    }
}
