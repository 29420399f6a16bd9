package app.ads3;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes itself as the "params" of a debug log record. */
public interface JsonWritable {
    void writeParams(JsonWriter writer) throws IOException;
}
