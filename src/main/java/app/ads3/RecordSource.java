package app.ads3;

/** A container of MP4 boxes, the parent a box is read in. */
public interface RecordSource {
}
