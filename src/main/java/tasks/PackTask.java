package tasks;

/**
 * One step of an asset-pack extraction session, as the extractor loop takes them in turn: the
 * session it belongs to and the pack it works on.
 */
public abstract class PackTask {
    public final int taskId;
    public final String packName;

    public PackTask(int taskId, String packName) {
        this.taskId = taskId;
        this.packName = packName;
    }
}
