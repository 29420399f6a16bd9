/*
 * Value type over a Format array. Two instances are equal when their arrays hold equal elements in
 * the same order, and the hash is computed from those same elements and cached.
 */
package app.ads3;

import java.util.Arrays;

public final class RendererConfig {

  public final Format[] renderers;

  /** Cached hash code; 0 while not yet computed. */
  public int hashCache;

  public RendererConfig(Format... renderers) {
    this.renderers = renderers;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    RendererConfig rendererCapabilities = (RendererConfig) other;
    return Arrays.equals(renderers, rendererCapabilities.renderers);
  }

  @Override
  public final int hashCode() {
    // A computed hash of 0 cannot be told apart from one not yet computed, so in that case it is
    // recomputed on each call.
    if (hashCache == 0) {
      hashCache = 527 + Arrays.hashCode(renderers);
    }
    return hashCache;
  }
}
