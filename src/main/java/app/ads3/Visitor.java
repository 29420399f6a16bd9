package app.ads3;

/**
 * Told of one node at a time.
 */
public interface Visitor {
    void visit(Node node);
}
