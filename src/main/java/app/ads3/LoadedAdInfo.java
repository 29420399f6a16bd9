package app.ads3;

/** The ad a mediation adapter reports as loaded. */
public interface LoadedAdInfo {
}
