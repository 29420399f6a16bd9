package oblanex;

import android.os.Bundle;
import android.os.Parcel;

import app.tasks.TaskCompletionSource;
import play.core.protocol.ServiceStub;

/**
 * The binder the asset module service answers a call through: the reply's Bundles complete the
 * call's task.
 */
public class ChunkCallback extends ServiceStub {
    public final DownloadService service;
    public final TaskCompletionSource completionSource;

    public ChunkCallback(DownloadService service, TaskCompletionSource completionSource) {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
        this.service = service;
        this.completionSource = completionSource;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data) {
        // Each Bundle comes as the proxies write them: a 1 ahead of its contents.
        Bundle bundle = readBundle(data);
        onChunkReceived(bundle, readBundle(data));
        return true;
    }

    public void onChunkReceived(Bundle bundle, Bundle info) {
        DownloadService.logger.log("onChunkReceived(%s)", bundle);
        completionSource.trySetResult(bundle);
    }

    private static Bundle readBundle(Parcel data) {
        return data.dataAvail() > 0 && data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }
}
