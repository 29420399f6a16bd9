package app.ads3;

/**
 * Turns one ad response of a server transaction into a loaded ad. canHandle tells whether this
 * handler can render the response; handle starts the work and gives its future.
 */
public interface RequestHandler {
    boolean canHandle(Logger2 transaction, AdResponse response);

    ExecutionResult handle(Logger2 transaction, AdResponse response);
}
