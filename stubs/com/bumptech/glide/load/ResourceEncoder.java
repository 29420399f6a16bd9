// Stand-in for Glide's resource encoder: writes a decoded resource to a file, with the
// strategy it encodes by.
package com.bumptech.glide.load;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);

    EncodeStrategy getEncodeStrategy(Options options);
}
