package loaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads3.ExecutionContext;
import app.parser.Converter;
import app.parser.Scaler;
import error.JsonReader;
import m1.ComponentMarker;

/**
 * Reads an animated property of animation JSON: its "k" member holds either one value or a list
 * of keyframes, each with its start frame "t" and start value "s".
 */
public final class Loaders {
    private Loaders() {
    }

    /** One keyframe: the value that holds from its start frame on. */
    public static final class Keyframe {
        public final float startFrame;
        public final Object value;

        public Keyframe(float startFrame, Object value) {
            this.startFrame = startFrame;
            this.value = value;
        }
    }

    public static List<Keyframe> load(JsonReader reader, ExecutionContext composition, float scale, Object parser,
            boolean spatial) throws IOException {
        List<Keyframe> keyframes = new ArrayList<>();
        if (reader.peek() != 3) {
            keyframes.add(new Keyframe(0.0f, parse(reader, scale, parser)));
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() != 1) {
                keyframes.add(new Keyframe(0.0f, parse(reader, scale, parser)));
                continue;
            }
            reader.beginArray();
            if (reader.peek() != 3) {
                // An array of numbers is one multi-dimensional value; the parser reads it from
                // inside the array.
                keyframes.add(new Keyframe(0.0f, parse(reader, scale, parser)));
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                continue;
            }
            while (reader.hasNext()) {
                reader.beginObject();
                float startFrame = 0.0f;
                Object value = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("t")) {
                        startFrame = (float) reader.nextDouble();
                    } else if (name.equals("s")) {
                        value = parse(reader, scale, parser);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                keyframes.add(new Keyframe(startFrame, value));
            }
            reader.endArray();
        }
        reader.endObject();
        return keyframes;
    }

    private static Object parse(JsonReader reader, float scale, Object parser) throws IOException {
        if (parser instanceof Scaler) {
            return ((Scaler) parser).scale(reader, scale);
        }
        if (parser instanceof Converter) {
            return ((Converter) parser).convert(reader, scale);
        }
        return ((ComponentMarker) parser).parseColor(reader, scale);
    }
}
