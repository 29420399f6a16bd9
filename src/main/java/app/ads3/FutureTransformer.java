package app.ads3;

/**
 * The server request of one ad load: load() gives the server's response, transform() renders the
 * ad that a response describes.
 */
public interface FutureTransformer {
    ExecutionResult load();

    ExecutionResult transform(ExecutionResult response);
}
