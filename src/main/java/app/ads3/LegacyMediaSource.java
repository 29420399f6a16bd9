/*
 * Passes the manifest URI, stream keys and session factory unchanged to UriMediaSource and adds no
 * behavior of its own.
 */
package app.ads3;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class LegacyMediaSource extends UriMediaSource {

  public LegacyMediaSource(Uri manifestUri, List streamKeys, SessionFactory factory) {
    super(manifestUri, streamKeys, factory);
  }

}
