/*
 * Failure converter: marks the shared ResponseGate cancelled under the gate's monitor, then
 * rethrows the given exception unchanged, so convert never returns normally.
 */
package app.ads3;

public final class FailureHandler implements ResponseConverter {
    public final ResponseGate responseGate;

    /**
     * The worker argument is not kept.
     */
    public FailureHandler(ResponseGate responseGate, app.ads2.GenericWorker worker) {
        this.responseGate = responseGate;
    }

    @Override
    public final ExecutionResult convert(Object obj) {
        // The input must be an Exception, or the cast throws.
        Exception exc = (Exception) obj;
        ResponseGate gate = this.responseGate;
        synchronized (gate) {
            gate.cancelled = true;
        }

        throw FailureHandler.<RuntimeException>sneakyThrow(exc);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
