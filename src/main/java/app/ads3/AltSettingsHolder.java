package app.ads3;

/** Builder starting from the default MediaTimingMessage. */
public final class AltSettingsHolder extends BaseBuilder implements Provider2 {
    public AltSettingsHolder(int i) {
        super(MediaTimingMessage.getDefaultInstance());
    }
}
