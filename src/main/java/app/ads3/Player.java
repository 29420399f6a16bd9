package app.ads3;

import android.os.ConditionVariable;

/** The player whose gate AudioTrackReleaser opens once an audio track has been released. */
public final class Player {
    public final ConditionVariable gate = new ConditionVariable(true);
}
