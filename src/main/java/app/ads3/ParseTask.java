/*
 * Task that waits for a request's pending work, then merges the request's binary source into a
 * shared builder.
 */
package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ParseTask implements Callable {
    public final ReflectionResolver request;
    public final Builder parser;

    public ParseTask(ReflectionResolver request, Builder parser) {
        this.request = request;
        this.parser = parser;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future future = this.request.pending;
        if (future != null) {
            // Blocks until the pending future finishes; its failure or an interrupt propagates out
            // of call before any parsing starts.
            future.get();
        }
        BinaryResourceReader binaryResourceReader = this.request.source;
        if (binaryResourceReader != null) {
            // Parse errors and null pointers are swallowed, so a bad source leaves the builder
            // with whatever was merged, and call still returns null.
            try {
                // Locking on the builder keeps merges from tasks that share it from interleaving.
                synchronized (this.parser) {
                    BaseBuilder builder = this.parser;
                    byte[] binary = binaryResourceReader.toBytes();
                    SessionRegistry extensionRegistry = SessionRegistry.getInstance();
                    builder.mergeFrom(binary, binary.length, extensionRegistry);
                }
            } catch (ProtoParseException | NullPointerException unused) {
            }
        }
        return null;
    }
}
