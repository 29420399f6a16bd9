package app.ads3;

import java.io.IOException;

/** Finds positions in an Ogg stream: the next position to read, and a seek map once the length is known. */
public interface OggSeeker {
    long read(BufferedDataReader input) throws IOException;

    Reader2 createReader();

    void seek(long timeUs);
}
