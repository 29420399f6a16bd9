// Stand-in for Gson's TypeAdapter (Gson, under the name the app uses): reads one value of its type
// from a JSON stream.
package n8;

import java.io.IOException;

import error.JsonReader;

public interface JsonDeserializer {
    Object deserialize(JsonReader reader) throws IOException;
}
