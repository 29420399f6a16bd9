package app.ads3;

/**
 * Callback that receives one result object, whose type is left to implementers.
 */
public interface ResultCallback8 {
    void accept(Object obj);
}
