package app.parser;

import java.io.IOException;

import error.JsonReader;

/** Reads one animation value from JSON, scaled by scale. */
public interface Scaler {
    Object scale(JsonReader node, float scale) throws IOException;
}
