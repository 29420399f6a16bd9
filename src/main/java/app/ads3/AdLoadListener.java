package app.ads3;

/** What AdLoaderSession hands its loader to hear how the load ends; only the session is told. */
public final class AdLoadListener {
    public final AdLoaderSession session;

    public AdLoadListener(AdLoaderSession session) {
        this.session = session;
    }
}
