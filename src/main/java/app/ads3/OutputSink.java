package app.ads3;

/**
 * STAND-IN for the audio output sink of the ad SDK's bundled player (a device-level piece, not
 * rebuilt): it keeps the builder task, with its capabilities and processor chain, that it is made from.
 */
public final class OutputSink {
    public final DeferredTask2 task;

    public OutputSink(DeferredTask2 task) {
        this.task = task;
    }
}
