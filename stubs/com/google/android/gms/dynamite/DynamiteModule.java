/*
 * Stand-in for Google Play services' DynamiteModule (com.google.android.gms.dynamite), which no
 * reachable registry serves: it loads a module either from Google Play services (remote) or from
 * a descriptor class bundled in the app (local). Play services can't be had here, so no remote
 * module is ever found; a local one is found through its descriptor class as the real one does.
 */
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** Load the remote module when it is at least as new as the local one. */
    public static final int PREFER_REMOTE = 1;

    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    /** Loads the module: with no remote module, the local one whatever the policy, else throws. */
    public static DynamiteModule load(Context context, int policy, String moduleId)
            throws LoadingException {
        int local = getLocalVersion(context, moduleId);
        int remote = getRemoteVersion(context, moduleId, false);
        if (local > 0) {
            return new DynamiteModule(context.getApplicationContext());
        }
        throw new LoadingException("No acceptable module " + moduleId + " found. Local version is "
                + local + " and remote version is " + remote + ".");
    }

    /** Creates the named class of the module with its no-argument constructor, as a binder. */
    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className)
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className);
        }
    }

    /** The version of the module bundled in the app: its descriptor's MODULE_VERSION, else 0. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader().loadClass(
                    "com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Object id = descriptor.getDeclaredField("MODULE_ID").get(null);
            if (!moduleId.equals(id)) {
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The version of the module that Google Play services offers: none here, so 0. */
    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
