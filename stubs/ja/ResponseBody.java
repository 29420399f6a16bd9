// Stand-in for OkHttp's ResponseBody, as the ad code's JSON converter (app.ads3.JsonParser2) reads
// it: besides source() and contentType() it reaches the body's reader field and reader class, which
// the served OkHttp keeps to itself. It stays out of package okhttp3, where the served OkHttp has
// its own ResponseBody.
package ja;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okio.BufferedSource;

public class ResponseBody implements Closeable {
    private final BufferedSource source;
    private final MediaType contentType;
    /** The body as text, once asked for. */
    public BodyReader bodyReader;

    public ResponseBody(BufferedSource source, MediaType contentType) {
        this.source = source;
        this.contentType = contentType;
    }

    public BufferedSource source() {
        return source;
    }

    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    /** Reads a body's bytes as text in the given charset. */
    public static final class BodyReader extends Reader {
        private final Reader reader;

        public BodyReader(BufferedSource source, Charset charset) {
            this.reader = new InputStreamReader(source.inputStream(), charset);
        }

        @Override
        public int read(char[] buffer, int offset, int count) throws IOException {
            return reader.read(buffer, offset, count);
        }

        @Override
        public void close() throws IOException {
            reader.close();
        }
    }
}
