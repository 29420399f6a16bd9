package measurement;

import android.graphics.PointF;

import java.io.IOException;

import app.parser.Converter;
import error.JsonReader;

/** Reads a point, as [x, y] or {"x": .., "y": ..}, scaled. */
public final class PreviewState implements Converter {
    public static final PreviewState INSTANCE = new PreviewState();

    @Override
    public Object convert(JsonReader reader, float scale) throws IOException {
        float x = 0.0f;
        float y = 0.0f;
        if (reader.peek() == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = (float) reader.nextDouble();
                } else if (name.equals("y")) {
                    y = (float) reader.nextDouble();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
