package app.ads3;

/** Gives the key under which a load's ad is cached. */
public interface CacheKeySource {
    ExecutionResult fetch();
}
