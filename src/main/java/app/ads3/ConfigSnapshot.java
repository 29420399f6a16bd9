/*
 * Captures a TrackSelectionParameters instance as a value object with field-by-field equality and
 * a matching hash. The constructor takes the scalar limits and the language and role lists
 * straight from the parameters. It passes the override map through ImmutableMap.copyOf and the
 * disabled track types through ImmutableCollectionBase.construct. equals and hashCode cover the
 * same ten fields, so snapshots that compare equal also hash equal as long as each field's own
 * hashCode agrees with its equals.
 */
package app.ads3;

import java.util.Collection;

public class ConfigSnapshot {
    public final boolean forceLowestBitrate;
    public final int maxAudioChannelCount;
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final ImmutableList preferredAudioLanguages;
    public final ImmutableList preferredTextLanguages;
    public final ImmutableList preferredVideoLanguages;
    public final ImmutableList preferredRoleFlags;
    public final HashedImmutableMap overrides;
    public final ImmutableCollectionBase disabledTrackTypes;

    static {
        TrackSelectionParameters parameters = new TrackSelectionParameters();
        new ConfigSnapshot(parameters);
    }

    public ConfigSnapshot(TrackSelectionParameters parameters) {
        this.maxVideoWidth = parameters.maxVideoWidth;
        this.maxVideoHeight = parameters.maxVideoHeight;
        this.forceLowestBitrate = parameters.forceLowestBitrate;
        // The four lists are assigned by reference, so the snapshot holds the same list objects as
        // the parameters.
        this.preferredAudioLanguages = parameters.preferredAudioLanguages;
        this.preferredTextLanguages = parameters.preferredTextLanguages;
        this.preferredVideoLanguages = parameters.preferredVideoLanguages;
        this.preferredRoleFlags = parameters.preferredRoleFlags;
        this.maxAudioChannelCount = parameters.maxAudioChannelCount;
        this.overrides = ImmutableMap.copyOf(parameters.overrides);
        Collection disabled = parameters.disabledTrackTypes;
        // Static read; makes sure ImmutableCollectionBase is initialized before use.
        int tableSize = ImmutableCollectionBase.tableSize;
        // The collection is flattened to an array and passed with its length; an empty collection
        // gives construct a zero-length array and a count of zero.
        Object[] elements = disabled.toArray();
        this.disabledTrackTypes = ImmutableCollectionBase.construct(elements.length, elements);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ConfigSnapshot that = (ConfigSnapshot)other;
            return this.forceLowestBitrate == that.forceLowestBitrate && this.maxVideoWidth == that.maxVideoWidth && this.maxVideoHeight == that.maxVideoHeight && this.preferredAudioLanguages.equals(that.preferredAudioLanguages) && this.preferredTextLanguages.equals(that.preferredTextLanguages) && this.preferredVideoLanguages.equals(that.preferredVideoLanguages) && this.preferredRoleFlags.equals(that.preferredRoleFlags) && this.maxAudioChannelCount == that.maxAudioChannelCount && DisplayUtil.areEqual(that.overrides, this.overrides) && this.disabledTrackTypes.equals(that.disabledTrackTypes);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeds with the boolean as 0 or 1 plus a fixed offset (true gives -1048002208), then
        // folds in each field; int multiplication wraps on overflow, which a hash tolerates.
        int result = (this.forceLowestBitrate ? 1 : 0) - 1048002209;
        result = 31 * result + this.maxVideoWidth;
        result = 31 * result + this.maxVideoHeight;
        result = result * 31 + this.preferredAudioLanguages.hashCode();
        result = result * 961 + this.preferredTextLanguages.hashCode();
        result = result * 961 + Integer.MAX_VALUE;
        result = result * 31 + Integer.MAX_VALUE;
        result = result * 31 + this.preferredVideoLanguages.hashCode();
        result = 31 * result + this.preferredRoleFlags.hashCode();
        result = 31 * result + this.maxAudioChannelCount;
        result = result * 28629151 + this.overrides.hashCode();
        result = result * 31 + this.disabledTrackTypes.hashCode();
        return result;
    }
}
