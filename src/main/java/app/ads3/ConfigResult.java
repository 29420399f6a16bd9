package app.ads3;

import android.os.Bundle;

/**
 * The version signal NetworkInfoCallable's kind 0 returns: the version string, or null when the
 * flag is off or no listed format is requested. The code names no key; it is written under
 * "version", its field's name, and left out when null.
 */
public final class ConfigResult implements PayloadWriterCallback {
    public final int kind;
    public final String version;

    public ConfigResult(int kind, String version) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public final void writeTo(Object target) {
        if (version != null) {
            ((Bundle) target).putString("version", version);
        }
    }
}
