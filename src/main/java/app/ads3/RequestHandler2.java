package app.ads3;

/**
 * Fetches what an ad loader needs for one load: fetch starts the work for the load and gives its
 * future; getResult gives what the last fetch built.
 */
public interface RequestHandler2 {
    ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider);

    Object getResult();
}
