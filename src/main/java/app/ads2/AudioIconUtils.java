package app.ads2;

import android.graphics.drawable.Icon;
import android.media.AudioManager;

/** Static helpers for Icon and AudioManager platform calls. */
public final class AudioIconUtils {

    /**
     * Minimum volume of the music stream. This platform call needs API 28 or later.
     */
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getIconType(Icon icon) {
        return icon.getType();
    }
}
