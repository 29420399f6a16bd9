package error;

import android.util.JsonToken;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON tokens from a stream. peek gives the next token as a number: 1 begin array,
 * 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null,
 * 10 end of document. lenient, set before the first read, accepts the looser syntax.
 */
public class JsonReader implements Closeable {
    public boolean lenient;
    private final android.util.JsonReader reader;
    private boolean started;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    private android.util.JsonReader reader() {
        if (!started) {
            reader.setLenient(lenient);
            started = true;
        }
        return reader;
    }

    public int peek() throws IOException {
        JsonToken token = reader().peek();
        return token.ordinal() + 1;
    }

    public void beginArray() throws IOException {
        reader().beginArray();
    }

    public void endArray() throws IOException {
        reader().endArray();
    }

    public void beginObject() throws IOException {
        reader().beginObject();
    }

    public void endObject() throws IOException {
        reader().endObject();
    }

    public boolean hasNext() throws IOException {
        return reader().hasNext();
    }

    public String nextName() throws IOException {
        return reader().nextName();
    }

    public String nextString() throws IOException {
        return reader().nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader().nextBoolean();
    }

    public void nextNull() throws IOException {
        reader().nextNull();
    }

    public double nextDouble() throws IOException {
        return reader().nextDouble();
    }

    public long nextLong() throws IOException {
        return reader().nextLong();
    }

    public int nextInt() throws IOException {
        return reader().nextInt();
    }

    public void skipValue() throws IOException {
        reader().skipValue();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
