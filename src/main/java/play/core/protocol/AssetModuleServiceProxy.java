/*
 * Client-side proxy that turns each asset module call into a one-way Binder transaction on the
 * remote service. Every method builds a parcel headed by the interface token and writes the module
 * name, then any pack list, then each Bundle preceded by a 1 presence flag, and last the callback
 * binder, before sending it with its own transaction code. The receiver reads fields by position,
 * so the write order and the codes must match its side exactly. No reply comes back; results
 * arrive only through the callback.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

import oblanex.ChunkExtractionTask;
import oblanex.ModuleCompletedCallback;
import oblanex.ExtractionTask;
import oblanex.FailureTask;
import oblanex.SyncCallback;
import oblanex.KeepAliveCallback;
import oblanex.SessionNotifier;

public final class AssetModuleServiceProxy extends RemoteProxy implements AssetModuleService {
    @Override
    public final void notifySessionFailed(String moduleName, Bundle modulesVersions,
                                    Bundle isExplicitAndChannels, SessionNotifier sessionNotifier) {
        // Sent with code 9, in the two-Bundle layout that codes 11, 7 and 6 below also use.
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        parcel.writeInt(1);
        modulesVersions.writeToParcel(parcel, 0);

        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(sessionNotifier);
        transact(parcel, 9);
    }

    @Override
    public final void cancelDownloads(String moduleName, ArrayList packNames,
                                    Bundle isExplicitAndChannels, ExtractionTask listener) {
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // writeTypedList writes the element count and then each element as a Parcelable, so every
        // entry must be Parcelable; a null list is written as count -1.
        parcel.writeTypedList(packNames);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(listener);
        transact(parcel, 14);
    }

    @Override
    public final void keepAlive(String moduleName, Bundle isExplicitAndChannels, KeepAliveCallback listener) {
        // Code 5 and code 10 below share this one-Bundle layout: name, flagged Bundle, listener.
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(listener);
        transact(parcel, 5);
    }

    @Override
    public final void notifyChunkTransferred(String moduleName, Bundle modulesVersions,
                                             Bundle isExplicitAndChannels, ChunkExtractionTask listener) {
        // Code 11 has the same field order as the other two-Bundle calls, so only the code tells
        // the receiver which handler to run.
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        parcel.writeInt(1);
        modulesVersions.writeToParcel(parcel, 0);

        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(listener);
        transact(parcel, 11);
    }

    @Override
    public final void syncPacks(String moduleName, Bundle isExplicitAndChannels, SyncCallback listener) {
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(listener);
        transact(parcel, 10);
    }

    @Override
    public final void notifyModuleCompleted(String moduleName, Bundle modulesVersions,
                                    Bundle isExplicitAndChannels, ModuleCompletedCallback callback) {
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        // A null Bundle here throws NullPointerException before anything is sent, since
        // writeToParcel is called on it directly.
        parcel.writeInt(1);
        modulesVersions.writeToParcel(parcel, 0);

        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(callback);
        transact(parcel, 7);
    }

    @Override
    public final void cancelDownload(String moduleName, Bundle modulesVersions,
                                     Bundle isExplicitAndChannels, FailureTask callback) {
        var parcel = obtainParcel();
        parcel.writeString(moduleName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        parcel.writeInt(1);
        modulesVersions.writeToParcel(parcel, 0);

        parcel.writeInt(1);
        isExplicitAndChannels.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(callback);
        // Code 6; the layout matches notifySessionFailed apart from the callback type.
        transact(parcel, 6);
    }

    /**
     * The descriptor passed here is written as the interface token on every parcel, and the remote
     * stub rejects calls whose token differs.
     */
    public AssetModuleServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
