package app.ads3;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

/** Base for factories that check key formats and create key protos from them. */
public abstract class KeyManagerBase {
    public final Class keyClass;

    public KeyManagerBase(Class keyClass) {
        this.keyClass = keyClass;
    }

    /**
     * Validates {@code keyFormat}, throwing GeneralSecurityException if {@code keyFormat} is not
     * valid.
     */
    public abstract void checkKey(ProtoMessage keyFormat) throws GeneralSecurityException;

    /** @return a proto built from {@code keyFormat}. */
    public abstract ProtoMessage createKey(ByteString keyFormat);

    /** @return the named key formats; empty unless overridden. */
    public Map keyFormats() throws GeneralSecurityException {
        return Collections.emptyMap();
    }

    /** @return a new proto made from {@code key}. */
    public abstract ProtoMessage validateKey(ProtoMessage key) throws GeneralSecurityException;
}
