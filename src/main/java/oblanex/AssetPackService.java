package oblanex;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import appupdate.AppUpdateException;
import play.core.protocol.Lazy;
import play.core.protocol.PlayLogger;
import tasks.TaskResult;

/**
 * Stand-in for the Play Store's asset pack service, which this app has no way to reach: every
 * request fails with API_NOT_AVAILABLE (-5), and the session notices it would send are only logged.
 */
public final class AssetPackService implements AssetPackStatusCallback {
    public static final PlayLogger logger = new PlayLogger("AssetPackServiceImpl");
    public static final int API_NOT_AVAILABLE = -5;

    public final Context context;
    public final Handler handler;
    public final Lazy binder;
    public final PendingPackMap pendingPacks;
    public final AppVersionCache version;
    public final Lazy executor;
    public final PackSource source;

    public AssetPackService(Context context, Handler handler, Lazy binder, PendingPackMap pendingPacks,
            AppVersionCache version, Lazy executor, PackSource source) {
        this.context = context;
        this.handler = handler;
        this.binder = binder;
        this.pendingPacks = pendingPacks;
        this.version = version;
        this.executor = executor;
        this.source = source;
    }

    /** A task that has already failed because the service can't be reached. */
    public final TaskResult unavailable() {
        TaskResult result = new TaskResult();
        result.setException(new AssetPackException("The asset pack service is not available.", API_NOT_AVAILABLE));
        return result;
    }

    @Override
    public final void onFailure(int sessionId) {
        logger.log("notifySessionFailed(%d)", sessionId);
    }

    @Override
    public final void onPackageStatus(int sessionId, String packName) {
        logger.log("notifyModuleCompleted(%d, %s)", sessionId, packName);
    }

    /** Reports a module's completion to the service, which can't be reached: it always fails. */
    public final void notifyModuleCompleted(int sessionId, String packName) throws AppUpdateException {
        throw new AppUpdateException("The asset pack service is not available.");
    }

    @Override
    public final TaskResult requestDownload(HashMap packVersions) {
        logger.log("syncPacks(%s)", packVersions);
        return unavailable();
    }

    @Override
    public final void notifyChunkTransferred(int sessionId, int index, String packName, String sliceId) {
        logger.log("notifyChunkTransferred(%d, %d, %s, %s)", sessionId, index, packName, sliceId);
    }

    @Override
    public final void onPackagesReady(List packNames) {
        logger.log("removePacks(%s)", packNames);
    }

    @Override
    public final TaskResult requestChunkFile(int sessionId, int index, String packName, String sliceId) {
        logger.log("getChunkFileDescriptor(%d, %d, %s, %s)", sessionId, index, packName, sliceId);
        return unavailable();
    }

    @Override
    public final void onCompleted() {
        logger.log("keepAlive()");
    }
}
