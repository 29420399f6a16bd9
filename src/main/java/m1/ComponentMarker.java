package m1;

import java.io.IOException;

import error.JsonReader;

/** Reads one color from JSON; scale is handed on as the other value readers get it. */
public interface ComponentMarker {
    Object parseColor(JsonReader reader, float scale) throws IOException;
}
