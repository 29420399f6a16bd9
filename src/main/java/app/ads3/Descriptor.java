package app.ads3;

/**
 * A DVB subtitle track of a transport stream: its language and initialization data.
 */
public final class Descriptor {
    public final String language;
    public final byte[] initializationData;

    public Descriptor(String language, byte[] initializationData) {
        this.language = language;
        this.initializationData = initializationData;
    }
}
