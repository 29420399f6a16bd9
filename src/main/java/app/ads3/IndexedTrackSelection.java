package app.ads3;

import java.util.Arrays;

/**
 * A selection of tracks from a {@link RouteKey}.
 */
public class IndexedTrackSelection implements TrackChoice {

  /** The {@link RouteKey}. */
  public final RouteKey trackGroup;
  /** The number of selected tracks. */
  public final int length;

  public final int[] trackIndices;
  public final Format[] formats;

  // lazily initialized hashcode
  public int cachedHash;

  /**
   * @param group The {@link RouteKey}. Must not be null.
   * @param tracks The indices of the selected tracks within the {@link RouteKey}. Must not be
   *     null or empty. May be in any order.
   */
  public IndexedTrackSelection(RouteKey group, int[] tracks) {
    Format format;

    Preconditions.checkState(tracks.length > 0);
    group.getClass();
    this.trackGroup = group;
    this.length = tracks.length;
    // Set the formats, sorted by the format comparator.
    formats = new Format[length];
    for (int i = 0; i < tracks.length; i++) {
      formats[i] = group.entries[tracks[i]];
    } // end for (int i = 0; i < tracks.length; i++)
    Arrays.sort(formats, new SizeComparator(1));
    // Set the format indices in the same order.
    trackIndices = new int[length];
    for (int i = 0; i < length; i++) {
      format = formats[i];
      // A format not in the group maps to -1.
      int j = 0;
      while (true) {
        if (j >= group.entries.length) {
          j = -1;
          break;
        }
        if (format == group.entries[j]) {
          break;
        }
        j++;
      }
      trackIndices[i] = j;
    } // end for (int i = 0; i < length; i++)
  } // end IndexedTrackSelection(RouteKey group, int[] tracks)

  @Override
  
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj != null && getClass() == obj.getClass()) {

        IndexedTrackSelection other2 = (IndexedTrackSelection) obj;
        if (trackGroup == other2.trackGroup && Arrays.equals(trackIndices, other2.trackIndices))
          return true;
      }
      return false;
    } // end if (this != other)
    return true;
  }

  @Override
  public final int indexOf(int index) {
    for (int i = 0; i < length; i++) {
      if (trackIndices[i] == index) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int length() {
    return trackIndices.length;
  }

  @Override
  public final int hashCode() {
    int result = cachedHash;
    if (result == 0) {
      int r2 = System.identityHashCode(trackGroup);
      int r3 = Arrays.hashCode(trackIndices);
      cachedHash = (r2 * 31) + r3;
      result = cachedHash;
    } // end if (hashCode == 0)
    return result;
  }

  @Override
  public final RouteKey getGroup() {
    return trackGroup;
  }

  @Override
  public final Format getFormat(int index) {
    return formats[index];
  }

  @Override
  public final int getFirstTrackIndex() {
    return trackIndices[0];
  }
}
