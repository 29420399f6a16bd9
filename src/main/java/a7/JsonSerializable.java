package a7;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes itself into a JSON stream. */
public interface JsonSerializable {
    void writeJson(JsonWriter writer) throws IOException;
}
