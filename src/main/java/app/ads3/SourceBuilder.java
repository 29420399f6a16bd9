package app.ads3;

import android.content.Context;
import android.os.Looper;

/** What a player is built from: its context, the looper it runs on and its clock. */
public final class SourceBuilder {
    public final Context context;
    public final Looper looper;
    public final Clock clock;

    public SourceBuilder(Context context, Looper looper, Clock clock) {
        this.context = context;
        this.looper = looper;
        this.clock = clock;
    }
}
