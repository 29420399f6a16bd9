package app.parser;

import java.io.IOException;

import error.JsonReader;

/** Reads numbers out of animation JSON. */
public final class Measures {
    /**
     * A plain number, or the first number of an array whose other values are skipped. Any other
     * token throws IllegalArgumentException.
     */
    public static float measure(JsonReader reader) throws IOException {
        int token = reader.peek();
        // 7 is a number and 1 the start of an array, as JsonReader.peek numbers them.
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        if (token == 1) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
