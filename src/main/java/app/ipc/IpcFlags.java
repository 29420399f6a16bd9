package app.ipc;

/**
 * Flags shared by the IPC requests; none is set unless a caller sets it.
 */
public final class IpcFlags {
    public static int flags;

    private IpcFlags() {
    }
}
