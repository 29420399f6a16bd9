package oblanex;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.util.Map;

import play.core.protocol.PlayLogger;
import play.core.protocol.ServiceConnectionState;

/** The local download service of the asset packs: its context, the packs pending and their source. */
public class DownloadService {
    public static final PlayLogger logger = new PlayLogger("DownloadService");

    public final Context context;
    public final PendingPackMap pendingPacks;
    public final PackSource source;
    public final String packageName;
    /** The connection to the Play Store's asset module service; nothing assigns it (no binding is made here). */
    public ServiceConnectionState connection;

    public DownloadService(Context context, PendingPackMap pendingPacks, PackSource source) {
        this.context = context;
        this.pendingPacks = pendingPacks;
        this.source = source;
        this.packageName = context.getPackageName();
    }

    /** The options every call to the service carries; the code names none. */
    public static Bundle createOptionsBundle() {
        return new Bundle();
    }

    /** The packs' versions, one long a pack name. */
    public static Bundle toBundle(Map packVersions) {
        Bundle bundle = new Bundle();
        for (Object entry : packVersions.entrySet()) {
            Map.Entry pack = (Map.Entry) entry;
            bundle.putLong((String) pack.getKey(), ((Number) pack.getValue()).longValue());
        }
        return bundle;
    }

    /** A chunk's file descriptor came with a reply; the reply's task hands it on, so this only notes it. */
    public final void handleChunk(ParcelFileDescriptor descriptor) {
        logger.log("Chunk file descriptor received: %s", descriptor);
    }
}
