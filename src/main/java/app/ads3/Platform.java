package app.ads3;

import android.os.Build;

/** What the running platform offers the message runtime: its version and its raw-memory class. */
public final class Platform {
    public static final int version = Build.VERSION.SDK_INT;

    private Platform() {
    }

    /** The class with the platform's peek/poke methods on raw memory, or null where there is none. */
    public static Class getBufferClass() {
        try {
            return Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            return null;
        }
    }
}
