package app.ads3;

/** The reader of one Ogg stream's packets: its sample rate turns granule positions into time. */
public class OggSource {
    public int sampleRate;

    public final long convertGranuleToTime(long granule) {
        return granule * 1000000L / this.sampleRate;
    }

    public final long convertTimeToGranule(long timeUs) {
        return this.sampleRate * timeUs / 1000000L;
    }
}
