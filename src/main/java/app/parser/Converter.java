package app.parser;

import java.io.IOException;

import error.JsonReader;

/** Reads one animation value from JSON, scaled by scale. */
public interface Converter {
    Object convert(JsonReader reader, float scale) throws IOException;
}
