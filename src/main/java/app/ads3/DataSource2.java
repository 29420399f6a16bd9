package app.ads3;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 {
    void close() throws IOException;

    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    /** The response headers of the open transfer; none unless the source has them. */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }
}
