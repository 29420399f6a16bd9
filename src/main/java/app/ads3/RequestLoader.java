package app.ads3;

/** Loads the ad for a request (MapperAdapter's factory hands one out). */
public interface RequestLoader {
    ExecutionResult load(AdRequestParcel request);
}
