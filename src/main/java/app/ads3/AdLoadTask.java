package app.ads3;

/** A step of an ad load that is posted to run later on the main thread. */
public interface AdLoadTask {
    void execute();
}
