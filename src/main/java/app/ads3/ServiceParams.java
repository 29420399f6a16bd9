/*
 * An immutable value object of text, number and artwork fields, copied from a
 * ServiceParamsBuilder; EMPTY is built from a fresh builder. equals and hashCode cover the same
 * fields in the same order and compare artwork by content. legacyRating takes the builder's
 * rating, so it always matches rating, and neither method reads it.
 */
package app.ads3;

import java.util.Arrays;

final public class ServiceParams{
    public static final ServiceParams EMPTY = new ServiceParams(new ServiceParamsBuilder());
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence album;
    public final CharSequence genre;
    public final CharSequence comment;
    public final byte[] artwork;
    public final Integer trackNumber;
    public final Integer discNumber;
    public final Integer year;
    public final Integer rating;
    public final Integer duration;
    public final Integer width;
    public final Integer height;
    public final Integer bitrate;
    public final Integer sampleRate;
    public final CharSequence encoder;
    public final CharSequence copyright;
    public final CharSequence notes;
    @Deprecated
    public final Integer legacyRating;
    public final CharSequence lyrics;
    public final CharSequence language;

    public ServiceParams(ServiceParamsBuilder builder) {
        // Each field is a direct copy of the builder's value; nothing is validated or defaulted
        // here.
        this.title = builder.title;
        this.artist = builder.artist;
        this.album = builder.album;
        this.genre = builder.genre;
        this.comment = builder.comment;
        // The array is stored by reference, so it is the same array object the builder holds.
        this.artwork = builder.artwork;
        this.trackNumber = builder.trackNumber;
        this.discNumber = builder.discNumber;
        this.year = builder.year;
        // The deprecated field gets the same value as rating.
        this.legacyRating = builder.rating;
        this.rating = builder.rating;
        this.duration = builder.duration;
        this.width = builder.width;
        this.height = builder.height;
        this.bitrate = builder.bitrate;
        this.sampleRate = builder.sampleRate;
        this.encoder = builder.encoder;
        this.copyright = builder.copyright;
        this.language = builder.language;
        this.lyrics = builder.lyrics;
        this.notes = builder.notes;
    }

    /**
     * A reflexive shortcut, then null and exact-class checks before any field is read.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ServiceParams.class != obj.getClass()) {
            return false;
        }
        ServiceParams other = (ServiceParams) obj;
        // Each field is compared through DisplayUtil.areEqual except artwork, which Arrays.equals
        // compares element by element. So two objects with equal bytes in separate arrays are
        // equal.
        if (!(DisplayUtil.areEqual(this.title, other.title) && DisplayUtil.areEqual(this.artist, other.artist) && DisplayUtil.areEqual(this.album, other.album) && DisplayUtil.areEqual(this.genre, other.genre) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(this.comment, other.comment) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(null, null) && Arrays.equals(this.artwork, other.artwork) && DisplayUtil.areEqual(this.trackNumber, other.trackNumber) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(this.discNumber, other.discNumber) && DisplayUtil.areEqual(this.year, other.year) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(this.rating, other.rating) && DisplayUtil.areEqual(this.duration, other.duration) && DisplayUtil.areEqual(this.width, other.width) && DisplayUtil.areEqual(this.height, other.height) && DisplayUtil.areEqual(this.bitrate, other.bitrate) && DisplayUtil.areEqual(this.sampleRate, other.sampleRate) && DisplayUtil.areEqual(this.encoder, other.encoder) && DisplayUtil.areEqual(this.copyright, other.copyright) && DisplayUtil.areEqual(this.language, other.language) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(this.lyrics, other.lyrics) && DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(this.notes, other.notes))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built to match equals, with the same fields in the same positions and artwork hashed by
        // content, so equal arrays hash alike. The null slots add a fixed zero at their positions,
        // since Arrays.hashCode treats null as 0.
        return Arrays.hashCode(new Object[]{this.title, this.artist, this.album, this.genre, null, null, this.comment, null, null, Integer.valueOf(Arrays.hashCode(this.artwork)), this.trackNumber, null, this.discNumber, this.year, null, null, this.rating, this.duration, this.width, this.height, this.bitrate, this.sampleRate, this.encoder, this.copyright, this.language, null, null, this.lyrics, null, this.notes});
    }


}
