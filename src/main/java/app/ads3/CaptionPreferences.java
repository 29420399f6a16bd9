/*
 * Builds track selection parameters in one of three ways: with empty containers and all six allow
 * flags on, from the device's captioning and display state, or as a copy of a KeyedSettings
 * instance. The context constructor may take a caption language from CaptioningManager and caps
 * video size at the display size.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Track selection parameters extending {@link TrackSelectionParameters}, optionally initialised
 * from the device's captioning and display settings.
 */
public final class CaptionPreferences extends TrackSelectionParameters
{
    /**
     * Relies on the implicit superclass constructor, so only the two containers and the six allow
     * flags are set here, all flags true.
     */
    @Deprecated
    public CaptionPreferences() {
        containerMaps = new SparseArray<>();
        enabledFlags = new SparseBooleanArray();

        this.allowLowRes = true;
        this.allowPlayback = true;
        this.allowBackground = true;
        this.allowAudio = true;
        this.allowSubtitles = true;
        this.allowOrientationChange = true;
    }

    public CaptionPreferences(Context context) {
        super();
        int sdkInt = DisplayUtil.sdkInt;

        // Before API 23 the captioning lookup runs only on a thread that has a Looper; otherwise
        // the caption fields keep their inherited values.
        if ((sdkInt >= 23 || (Looper.myLooper() != null)) == true) {
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");

            if (captioningManager != null && (captioningManager.isEnabled() == true)) {
                this.maxAudioChannelCount = 1088;

                Locale locale = captioningManager.getLocale();
                if (locale != null) {
                    // A locale for English (United States) gives en-US as a language tag on API 21
                    // and up, and en_US from toString on older releases.
                    String str = sdkInt >= 21 ? locale.toLanguageTag() : locale.toString();
                    this.preferredRoleFlags = ImmutableList.of(str);
                }
            }
        }

        // The display size becomes the maximum video width and height.
        Point point = DisplayUtil.getDisplaySize(context);

        this.maxVideoWidth = point.x;
        this.maxVideoHeight = point.y;
        this.forceLowestBitrate = true;

        containerMaps = new SparseArray<>();
        enabledFlags = new SparseBooleanArray();

        this.allowLowRes = true;
        this.allowPlayback = true;
        this.allowBackground = true;
        this.allowAudio = true;
        this.allowSubtitles = true;
        this.allowOrientationChange = true;
    }

    public CaptionPreferences(KeyedSettings settings) {
        super(settings);

        this.allowLowRes = settings.allowLowRes;
        this.allowPlayback = settings.allowPlayback;
        this.allowBackground = settings.allowBackground;
        this.allowAudio = settings.allowAudio;
        this.allowSubtitles = settings.allowSubtitles;
        this.allowOrientationChange = settings.allowOrientationChange;

        SparseArray<Map> containerMaps = settings.containerMaps;
        SparseArray sparseArray = new SparseArray();
        // Each per-key map is copied into a new HashMap, so the two instances do not share map
        // objects, though the entries inside are shared.
        for (int i = 0; i < containerMaps.size(); i++) {
            sparseArray.put(containerMaps.keyAt(i), new HashMap<>((Map) containerMaps.valueAt(i)));
        }

        this.containerMaps = sparseArray;
        this.enabledFlags = settings.enabledFlags.clone();
    }

    public final SparseBooleanArray enabledFlags;

    public final SparseArray containerMaps;

    public boolean allowLowRes;

    public boolean allowPlayback;

    public boolean allowBackground;

    public boolean allowAudio;

    public boolean allowSubtitles;

    public boolean allowOrientationChange;
}
