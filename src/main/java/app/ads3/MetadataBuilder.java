package app.ads3;

/** Collects the media metadata that the metadata entries of a stream set: texts and artwork. */
public final class MetadataBuilder {
    public String title;
    public String artist;
    public String album;
    public String albumArtist;
    public String description;
    public byte[] artworkData;
    public Integer artworkDataType;

    /** Takes the picture unless one is set already; a front cover (type 3) replaces any other picture. */
    public final void setPayload(int pictureType, byte[] data) {
        if (this.artworkData == null || pictureType == 3 || !Integer.valueOf(3).equals(this.artworkDataType)) {
            this.artworkData = data.clone();
            this.artworkDataType = pictureType;
        }
    }
}
