package oblanex;

import android.content.Context;

/** The local download service of the asset packs: its context, the packs pending and their source. */
public class DownloadService {
    public final Context context;
    public final PendingPackMap pendingPacks;
    public final PackSource source;

    public DownloadService(Context context, PendingPackMap pendingPacks, PackSource source) {
        this.context = context;
        this.pendingPacks = pendingPacks;
        this.source = source;
    }
}
