/*
 * Builds one AudioAttributes at construction with content type 0, flags 0 and usage 1. On SDK 29
 * and later the usage is also applied through a helper, and on SDK 32 and later spatialization
 * behaviour 0 is set too.
 */
package app.ads3;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    public final AudioAttributes audioAttributes;

    public AudioAttributesWrapper() {
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        if (DisplayUtil.SDK_INT >= 29) {
            AudioAttributesHelper2.applyUsage(usage, 1);
        }
        if (DisplayUtil.SDK_INT >= 32) {
            AudioAttributesHelper.applySpatializationBehavior(usage, 0);
        }
        this.audioAttributes = usage.build();
    }
}
