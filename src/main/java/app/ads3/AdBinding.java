package app.ads3;

/** One adapter bound to an ad unit in AdapterSignalsConfig: the adapter's name and its configuration. */
public final class AdBinding {
    public final String key;
    public final String value;

    public AdBinding(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
