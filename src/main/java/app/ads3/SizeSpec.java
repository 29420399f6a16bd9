/*
 * Width, height and fluid-height flag for one ad size, with a parser that reads a JSON array of
 * size objects into a list of SizeSpec in array order.
 */
package app.ads3;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class SizeSpec {
    public final int width;
    public final int height;
    public final boolean fluidHeight;

    public SizeSpec(int width, int height, boolean fluidHeight) {
        this.width = width;
        this.height = height;
        this.fluidHeight = fluidHeight;
    }

    public static ArrayList parseSizes(JsonReader reader) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            // Keys missing from an object keep these defaults. For example, an object with only
            // width 320 yields 320 by 0, not fluid.
            int width = 0;
            int height = 0;
            boolean isFluidHeight = false;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("width".equals(name)) {
                    width = reader.nextInt();
                } else if ("height".equals(name)) {
                    height = reader.nextInt();
                } else if ("is_fluid_height".equals(name)) {
                    isFluidHeight = reader.nextBoolean();
                } else {
                    // Unknown keys are skipped along with their whole value, including any nested
                    // object or array, so extra fields do not break parsing.
                    reader.skipValue();
                }
            }
            reader.endObject();
            list.add(new SizeSpec(width, height, isFluidHeight));
        }
        reader.endArray();
        return list;
    }
}
