package q4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public final class Time {
    /** Copies all of in to out and returns the byte count; closes both when closeStreams is set. */
    public static long copy(InputStream in, OutputStream out, boolean closeStreams) throws IOException {
        try {
            byte[] buffer = new byte[1024];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            return total;
        } finally {
            if (closeStreams) {
                in.close();
                out.close();
            }
        }
    }
}
