package app.ads3;

import android.net.Uri;

import java.io.IOException;

public interface DataSource2 {
    void close() throws IOException;

    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
