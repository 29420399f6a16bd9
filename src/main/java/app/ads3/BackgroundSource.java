package app.ads3;

import java.util.concurrent.Executor;

/** The background executor that the app open graph's factories run their work on. */
public interface BackgroundSource extends Executor {
}
