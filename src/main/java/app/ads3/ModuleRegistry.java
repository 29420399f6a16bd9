/*
 * Keeps process-wide module names; modules is a comma-separated list that starts with one fixed
 * entry.
 */
package app.ads3;

import java.util.HashSet;

public final class ModuleRegistry {
    public static final HashSet<String> registeredModules = new HashSet();
    public static String modules = "media3.common";

    public static synchronized void registerModule(String str) {
        synchronized (ModuleRegistry.class) {
            // add returns false for a name already in the set, and modules is then left unchanged.
            if (registeredModules.add(str)) {
                modules += ", " + str;
            }
        }
    }
}
