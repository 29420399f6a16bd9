package app.ads3;

/**
 * What DeferredCallable kind 1 (TaskProvider) finds of the app's environment; nothing builds a
 * TaskProvider yet, so it only holds the values.
 */
public final class EnvironmentInfo {
    public final boolean verified;
    public final boolean mainProcess;
    public final String appId;
    public final boolean systemUid;
    public final int targetApiLevel;
    public final int loadVersion;
    public final int localModuleVersion;

    public EnvironmentInfo(boolean verified, boolean mainProcess, String appId, boolean systemUid, int targetApiLevel, int loadVersion, int localModuleVersion) {
        this.verified = verified;
        this.mainProcess = mainProcess;
        this.appId = appId;
        this.systemUid = systemUid;
        this.targetApiLevel = targetApiLevel;
        this.loadVersion = loadVersion;
        this.localModuleVersion = localModuleVersion;
    }
}
