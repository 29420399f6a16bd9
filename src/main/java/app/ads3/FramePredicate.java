package app.ads3;

/**
 * Decides, from a tag's major version and the four characters of a frame id, whether an ID3
 * frame is decoded. NONE decodes no frame.
 */
public interface FramePredicate {
    FramePredicate NONE = (majorVersion, id0, id1, id2, id3) -> false;

    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
