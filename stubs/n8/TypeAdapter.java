// Stand-in for the bundled Gson's TypeAdapter: reads one value of its type from a JSON stream
// (the bundled Gson's JsonReader). It stays out of package com.google.gson, where the served Gson
// has its own TypeAdapter.
package n8;

import java.io.IOException;

import error.JsonReader;

public interface TypeAdapter {
    Object read(JsonReader reader) throws IOException;
}
