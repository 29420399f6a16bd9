package app.ads3;

/** Fetches the result stored for an ad request. */
public interface ResultFetcher {
    ExecutionResult fetchResult(AdRequestParcel request);
}
