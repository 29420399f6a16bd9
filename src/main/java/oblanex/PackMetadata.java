/*
 * Holds a pack's name, version, size, module list, status and error code, all fixed by the
 * constructor; the module list is kept as the reference passed in.
 */
package oblanex;

import java.util.ArrayList;
import java.util.List;

public final class PackMetadata {
    public final String name;
    public final String version;
    public final long size;
    public final List modules;
    public final int status;
    public final int errorCode;

    public PackMetadata(final String name, final String version, final long size, final ArrayList modules, final int status, final int errorCode) {
        this.name = name;
        this.version = version;
        this.size = size;
        this.modules = modules;
        this.status = status;
        this.errorCode = errorCode;
    }
}
