package app.ads3;

import java.util.concurrent.Executor;

/** Fetches a URL (a GET ping, as UrlSink sends) on the calling thread; BackgroundWorker runs it on its own. */
public final class UrlFetcher extends UrlSink {
    public UrlFetcher(Executor executor) {
        super(executor);
    }

    public void fetch(String url) {
        ping(url);
    }
}
