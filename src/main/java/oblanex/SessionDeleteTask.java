/*
 * Deletes a session's directories on disk when its pack has reached a terminal status. Otherwise
 * it throws SessionException and deletes nothing.
 */
package oblanex;

public final class SessionDeleteTask implements ResultSupplier {

    public final PackRegistry registry;

    public final int sessionId;

    public SessionDeleteTask(PackRegistry registry, int sessionId) {
        this.registry = registry;
        this.sessionId = sessionId;
    }

    @Override
    public final Object get() {
        PackSpan span = this.registry.getSpan(this.sessionId);
        PackInfo pack = span.pack;
        int status = pack.version;
        boolean terminal;
        // Version values 4, 5 and 6 count as terminal. Any other value, such as 2, falls through
        // to the exception.
        if (status != 5 && status != 6 && status != 4) {
            terminal = false;
        } else {
            terminal = true;
        }
        if (terminal) {
            // The pack directory is removed for all three terminal values, but only if it exists.
            if (this.registry.storage.getPackDir(span.end, pack.fileSize, pack.packName).exists()) {
                PackStorage.deleteRecursively(this.registry.storage.getPackDir(span.end, pack.fileSize, pack.packName));
            }
            PackInfo pack2 = span.pack;
            int status2 = pack2.version;
            // The staging directory is removed only for 5 and 6, so a value of 4 keeps its staging
            // files.
            if (status2 == 5 || status2 == 6) {
                if (this.registry.storage.getStagingDir(span.end, pack2.fileSize, pack2.packName).exists()) {
                    PackStorage.deleteRecursively(this.registry.storage.getStagingDir(span.end, pack2.fileSize, pack2.packName));
                }
            }
            return null;
        }
        int id = this.sessionId;
        throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(id)), id);
    }
}
