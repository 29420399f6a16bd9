// Stand-in for the image loading library's resource encoder (x1): writes a decoded resource to a
// file, with the strategy it encodes by.
package x1;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);

    EncodeStrategy getEncodeStrategy(Options options);
}
