package oblanex;

import java.util.HashMap;
import java.util.List;

import tasks.TaskResult;

/**
 * Per-session callbacks for asset packs. Methods that return a TaskResult finish asynchronously.
 */
public interface AssetPackStatusCallback {
    void onFailure(int sessionId);

    void onPackageStatus(int sessionId, String packName);

    TaskResult requestDownload(HashMap packVersions);

    void notifyChunkTransferred(int sessionId, int index, String packName, String sliceId);

    void onPackagesReady(List packNames);

    TaskResult requestChunkFile(int sessionId, int index, String packName, String sliceId);

    void onCompleted();
}
