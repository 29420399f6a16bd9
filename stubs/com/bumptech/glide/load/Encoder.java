// Stand-in for Glide's encoder: writes data it is given to a file, with the options it
// encodes by; true when the file was written.
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
