package app.ads3;

/** What reads the boxes of an MP4 file (AbstractBoxFactory); a container box keeps its parser. */
public interface RecordParser {
}
