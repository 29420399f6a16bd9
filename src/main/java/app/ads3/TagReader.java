package app.ads3;

/** Gives the tag of the request that a reader was made for. */
public final class TagReader implements ProviderContract {
    public final VarIntReader module;

    public TagReader(VarIntReader module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.getTag();
    }
}
