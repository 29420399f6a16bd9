package app.ads3;

/** Gives whether the request's extras mark it as a gbid request ("is_gbid"). */
public final class GbidFlagProvider implements ProviderContract {
    public final VarIntReader owner;

    public GbidFlagProvider(VarIntReader owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return ((AdRequestParcel) this.owner.input).extras.getBoolean("is_gbid");
    }
}
