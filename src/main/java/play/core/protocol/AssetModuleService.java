package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import oblanex.ChunkExtractionTask;
import oblanex.ExtractionTask;
import oblanex.FailureTask;
import oblanex.KeepAliveCallback;
import oblanex.ModuleCompletedCallback;
import oblanex.SessionNotifier;
import oblanex.SyncCallback;

/**
 * The Play Store's asset module service: each call is a one-way transaction, answered through the
 * callback binder passed last.
 */
public interface AssetModuleService extends IInterface {
    void notifySessionFailed(String packageName, Bundle arguments, Bundle options, SessionNotifier callback) throws RemoteException;

    void cancelDownloads(String packageName, ArrayList moduleBundles, Bundle options, ExtractionTask callback) throws RemoteException;

    void keepAlive(String packageName, Bundle options, KeepAliveCallback callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle arguments, Bundle options, ChunkExtractionTask callback) throws RemoteException;

    void syncPacks(String packageName, Bundle packVersions, SyncCallback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle arguments, Bundle options, ModuleCompletedCallback callback) throws RemoteException;

    void cancelDownload(String packageName, Bundle arguments, Bundle options, FailureTask callback) throws RemoteException;
}
