// Stand-in for OkHttp's ResponseBody (OkHttp, under the name the app uses): the body of an answer,
// its bytes through catch__3 and its content type through for__4.
package ja;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import ta.else__2;

public class continue__2 implements Closeable {
    private final else__2 source;
    private final public__2 contentType;
    /** The body as text, once asked for. */
    public BodyReader bodyReader;

    public continue__2(else__2 source, public__2 contentType) {
        this.source = source;
        this.contentType = contentType;
    }

    public else__2 catch__3() {
        return source;
    }

    public public__2 for__4() {
        return contentType;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    /** Reads a body's bytes as text in the given charset. */
    public static final class BodyReader extends Reader {
        private final Reader reader;

        public BodyReader(else__2 source, Charset charset) {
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
