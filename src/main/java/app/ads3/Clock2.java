package app.ads3;

/**
 * The executor that timed and background work is handed to.
 */
public interface Clock2 extends FutureSource {
}
