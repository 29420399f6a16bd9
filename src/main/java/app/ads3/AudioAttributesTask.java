package app.ads3;

import android.media.AudioAttributes;

/** The listener event that the audio attributes changed; listeners have no callback of their own for it. */
public final class AudioAttributesTask implements Listener2 {
    public final SnapshotKey snapshotKey;
    public final AudioAttributes audioAttributes;

    public AudioAttributesTask(SnapshotKey snapshotKey, AudioAttributes audioAttributes) {
        this.snapshotKey = snapshotKey;
        this.audioAttributes = audioAttributes;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
