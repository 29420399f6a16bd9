/*
 * Single-method contract for anything that can hand back a File.
 */
package app.ads3;

import java.io.File;

public interface FileSource {
    File getFile();
}
