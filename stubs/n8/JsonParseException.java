// Stand-in for Gson's JsonIOException (Gson, under the name the app uses): the JSON could not be
// read as a whole.
package n8;

public class JsonParseException extends RuntimeException {
    public JsonParseException(String message) {
        super(message);
    }
}
