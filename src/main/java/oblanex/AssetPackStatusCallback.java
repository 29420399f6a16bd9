package oblanex;

import java.util.HashMap;
import java.util.List;

import tasks.Task;

/**
 * Per-session callbacks for asset packs. Methods that return a Task finish asynchronously.
 */
public interface AssetPackStatusCallback {
    void onFailure(int sessionId);

    void onPackageStatus(int sessionId, String packName);

    Task requestDownload(HashMap packVersions);

    void notifyChunkTransferred(int sessionId, int index, String packName, String sliceId);

    void onPackagesReady(List packNames);

    Task requestChunkFile(int sessionId, int index, String packName, String sliceId);

    void onCompleted();
}
