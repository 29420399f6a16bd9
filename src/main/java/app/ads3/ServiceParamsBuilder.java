package app.ads3;

/**
 * Mutable values from which ServiceParams is built; every value left unset stays null.
 */
public final class ServiceParamsBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence album;
    public CharSequence genre;
    public CharSequence comment;
    public byte[] artwork;
    public Integer trackNumber;
    public Integer discNumber;
    public Integer year;
    public Integer rating;
    public Integer duration;
    public Integer width;
    public Integer height;
    public Integer bitrate;
    public Integer sampleRate;
    public CharSequence encoder;
    public CharSequence copyright;
    public CharSequence language;
    public CharSequence lyrics;
    public CharSequence notes;
}
