package app.ads3;

/** Where the ads that a cached request handler serves are kept. */
public interface ResultStore {
}
