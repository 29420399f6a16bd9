// Stand-in for the bundled Gson's JsonIOException: the JSON could not be read as a whole. It stays
// out of package com.google.gson, where the served Gson has its own JsonIOException.
package n8;

public class JsonIOException extends RuntimeException {
    public JsonIOException(String message) {
        super(message);
    }
}
