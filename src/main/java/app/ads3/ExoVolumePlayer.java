package app.ads3;

import android.content.Context;

/**
 * The player the SDK builds on the official SimpleExoPlayer when the config asks for it; here it is
 * the VolumePlayer stand-in (see there).
 */
public final class ExoVolumePlayer extends VolumePlayer {
    public ExoVolumePlayer(Context context, PlayerConfig config, ViewHost host) {
        super(context, config, host);
    }
}
