// Stand-in for the image loading library's encoder (codec): writes data it is given to a file,
// with the options it encodes by; true when the file was written.
package codec;

import java.io.File;

import x1.Options;

public interface ResourceEncoder {
    boolean encodeToFile(Object data, File file, Options options);
}
