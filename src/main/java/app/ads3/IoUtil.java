package app.ads3;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class IoUtil {
    private IoUtil() {}

    public static final class Streams {
        private Streams() {}

        /** Closes the stream, if any, and drops an IOException from the close. */
        public static void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                AdLog.warnWithThrowable("Error closing stream", e);
            }
        }
    }
}
