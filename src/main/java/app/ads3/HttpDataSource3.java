/*
 * Contract for a byte source that opens a DataSpec, exposes its Uri and response headers, accepts
 * an ItemListener, and closes; reading comes from ByteReader.
 */
package app.ads3;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface HttpDataSource3 extends ByteReader {
    void close() throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    long open(DataSpec dataSpec) throws IOException;

    void setListener(ItemListener itemListener);
}
