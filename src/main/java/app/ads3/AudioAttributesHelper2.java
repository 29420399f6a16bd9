/*
 * Static helper that passes an AudioAttributes builder and a usage value on to
 * AudioAttributesApi.apply.
 */
package app.ads3;

import android.media.AudioAttributes;

import media.AudioAttributesApi;

public final class AudioAttributesHelper2 {
    public static void applyUsage(AudioAttributes.Builder builder, int usage) {
        AudioAttributesApi.apply(builder, usage);
    }
}
