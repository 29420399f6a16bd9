package app.ads3;

/**
 * Delivers a request's result on the delivery thread: its response to the request, or its error
 * to the error listener; then it closes the request's event log and runs what was to follow.
 */
public final class ExecutionRunnable implements Runnable {
    public final NetworkRequest request;
    public final Result result;
    public final Runnable next;
    public final int kind;

    public ExecutionRunnable(NetworkRequest request, Result result, Runnable next, int kind) {
        this.request = request;
        this.result = result;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (result.failure == null) {
            request.deliverResponse(result.value);
        } else {
            request.deliverError(result.failure);
        }
        if (result.done) {
            request.addEvent("intermediate-response");
        } else {
            request.finish("done");
        }
        if (next != null) {
            next.run();
        }
    }
}
