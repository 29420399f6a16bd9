// Stand-in for Okio's BufferedSource (Okio, under the name the app uses): the bytes of a response
// body, read once.
package ta;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class else__2 implements Closeable {
    private final BufferedInputStream in;

    public else__2(InputStream in) {
        this.in = new BufferedInputStream(in);
    }

    /** Skips the given bytes if the source starts with them, and tells whether it did. */
    public boolean skipPrefix(byte[] prefix) throws IOException {
        in.mark(prefix.length);
        for (byte b : prefix) {
            if (in.read() != (b & 0xff)) {
                in.reset();
                return false;
            }
        }
        return true;
    }

    /** Reads the rest of the source as text in the given charset. */
    public String d(Charset charset) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), charset);
    }

    /** The rest of the source as a stream. */
    public InputStream inputStream() {
        return in;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
