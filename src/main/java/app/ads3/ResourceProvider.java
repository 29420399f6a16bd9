package app.ads3;

/** Gives the holder of its resource slot, as ProviderFactory13 reads it (the render component's taskSource). */
public final class ResourceProvider implements Provider3 {
    public final Slot resource;

    public ResourceProvider(Slot resource) {
        this.resource = resource;
    }

    @Override
    public final Object get() {
        return resource.holder;
    }

    /** The slot: the resource holder it keeps. */
    public static final class Slot {
        public final ResourceHolder holder;

        public Slot(ResourceHolder holder) {
            this.holder = holder;
        }
    }
}
