package ads;

/** An ad loader as the SDK keeps it: its context, the loader service and the request factory. */
public class AdLoaderTask {
    public final android.content.Context context;
    public final ads.client.AdLoaderService loader;
    public final ads.client.AdRequestFactory factory = ads.client.AdRequestFactory.INSTANCE;

    public AdLoaderTask(android.content.Context context, ads.client.AdLoaderService loader) {
        this.context = context;
        this.loader = loader;
    }

    /** Read by app.ads3.DispatchRunnable3's default kind, which nothing constructs; nothing assigns it. */
    public State state;

    /** What DispatchRunnable3 reads of the state: the handler it finishes. */
    public static final class State {
        public Handler handler;
    }

    public interface Handler {
        void finish();
    }
}
