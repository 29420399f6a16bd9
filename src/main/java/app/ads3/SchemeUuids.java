package app.ads3;

import java.util.UUID;

/** UUIDs of DRM scheme data. */
public final class SchemeUuids {
    /** The nil UUID: scheme data that applies to every scheme carries it. */
    public static final UUID SHARED_UUID = new UUID(0L, 0L);
}
