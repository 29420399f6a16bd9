/*
 * Holds a response listener, a context and a URI together as one value that cannot be changed
 * after construction.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import app.ads3.Marker7;
import app.ads3.ResponseListener;

public final class ContentRequest implements Marker7 {
  public final ResponseListener uriFetchListener;

  public final Context context;

  public final Uri uri;

  public ContentRequest(ResponseListener uriFetchListener, Context context, Uri uri) {
    this.uriFetchListener = uriFetchListener;
    this.context = context;
    this.uri = uri;
  }
}
