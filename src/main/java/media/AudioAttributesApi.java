package media;

import android.media.AudioAttributes;

/**
 * API 29 audio attributes: sets which apps may capture the audio played with these attributes.
 */
public final class AudioAttributesApi {
    public static void apply(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
