package app.ads3;

/**
 * Hands the node it holds to the visitor it is given.
 */
public interface ResultHandler {
    void attach(Visitor visitor);
}
