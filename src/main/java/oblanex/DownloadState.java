package oblanex;

/** The state of the asset pack downloads that the extractor's error handling is given. */
public interface DownloadState {
}
