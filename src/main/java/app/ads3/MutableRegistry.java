package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

/** The global registry whose snapshot ConfigRegistry replaces, under its lock, with one more entry. */
public final class MutableRegistry {
    public static final MutableRegistry INSTANCE = new MutableRegistry();

    public final AtomicReference<RegistrySnapshot> snapshot =
            new AtomicReference<>(new RegistrySnapshot(new RegistrySnapshotBuilder(null)));
}
