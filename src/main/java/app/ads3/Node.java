package app.ads3;

/**
 * What a ResultHandler holds and hands to a Visitor.
 */
public interface Node {
}
