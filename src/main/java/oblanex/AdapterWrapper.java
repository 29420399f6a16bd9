package oblanex;

/** The asset pack storage as the extractor's error handling is given it. */
public class AdapterWrapper implements DownloadState {
    public final Adapter adapter;

    public AdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }
}
