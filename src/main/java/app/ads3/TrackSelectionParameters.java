/*
 * Holds track-selection constraints: video size caps, lowest-bitrate choice, preferred audio, text
 * and video languages, role flags, an audio channel cap, overrides and disabled track types. The
 * no-argument constructor sets unbounded width and height, forceLowestBitrate true, empty
 * preference lists and 0 channels. The other constructor takes each value from a ConfigSnapshot.
 */
package app.ads3;

import java.util.HashMap;
import java.util.HashSet;

public class TrackSelectionParameters
{
    public int maxAudioChannelCount;
    public ImmutableList preferredRoleFlags;
    public final ImmutableList preferredAudioLanguages;
    public final ImmutableList preferredTextLanguages;
    public final HashMap overrides;
    public final HashSet disabledTrackTypes;
    public int maxVideoHeight;
    public final ImmutableList preferredVideoLanguages;
    public boolean forceLowestBitrate;
    public int maxVideoWidth;
    
    @Deprecated
    public TrackSelectionParameters() {
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.forceLowestBitrate = true;
        final ListSlice empty = ImmutableList.EMPTY;
        this.preferredAudioLanguages = RegularImmutableList.EMPTY;
        this.preferredTextLanguages = RegularImmutableList.EMPTY;
        this.preferredVideoLanguages = RegularImmutableList.EMPTY;
        this.preferredRoleFlags = RegularImmutableList.EMPTY;
        this.maxAudioChannelCount = 0;
        this.overrides = new HashMap();
        this.disabledTrackTypes = new HashSet();
    }
    
    public TrackSelectionParameters(final ConfigSnapshot configSnapshot) {
        this.maxVideoWidth = configSnapshot.maxVideoWidth;
        this.maxVideoHeight = configSnapshot.maxVideoHeight;
        this.forceLowestBitrate = configSnapshot.forceLowestBitrate;
        this.preferredAudioLanguages = configSnapshot.preferredAudioLanguages;
        this.preferredTextLanguages = configSnapshot.preferredTextLanguages;
        this.preferredVideoLanguages = configSnapshot.preferredVideoLanguages;
        this.preferredRoleFlags = configSnapshot.preferredRoleFlags;
        this.maxAudioChannelCount = configSnapshot.maxAudioChannelCount;
        // The set and the map are copied, so later changes here and in the snapshot stay
        // independent; the lists are shared by reference.
        this.disabledTrackTypes = new HashSet(configSnapshot.disabledTrackTypes);
        this.overrides = new HashMap(configSnapshot.overrides);
    }
}
