/*
 * Passes a spatialization behavior value straight to an AudioAttributes builder.
 */
package app.ads3;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
