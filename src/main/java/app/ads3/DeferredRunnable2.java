/*
 * Runnable that does one of two deferred jobs chosen by kind: 0 applies the player volume to an
 * ExoPlayerView, and any other value hands a CreativeLoadTask to its own executor as a
 * DispatchRunnable of kind 3.
 */
package app.ads3;

import java.io.IOException;

public final class DeferredRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable2(int i, Object target) {
        this.kind = i;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ExoPlayerView persistentExoPlayerView = (ExoPlayerView) this.target;
                // The effective volume is 0 when muted or not audible, else the helper's volume;
                // for example 0.6, unmuted and audible, gives 0.6.
                float volume = persistentExoPlayerView.playerHelper.muted ? 0.0f : persistentExoPlayerView.playerHelper.volume;
                if (!persistentExoPlayerView.playerHelper.audible) {
                    volume = 0.0f;
                }
                if (persistentExoPlayerView.player != null) {
                    try {
                        persistentExoPlayerView.player.setVolume(volume);
                        return;
                    } catch (IOException e) {
                        AdLog.warnWithThrowable("", e);
                        return;
                    }
                }
                // Reached only when the player is null; the volume is not applied.
                AdLog.warn("Trying to set volume before player is initialized.");
                return;
            }
            default: {
                CreativeLoadTask creativeLoadTask = (CreativeLoadTask) this.target;
                creativeLoadTask.executor.execute(new DispatchRunnable(3, creativeLoadTask));
                return;
            }
        }
    }
}
