package app.ads3;

/** Hands a player's buffered position, and whether it is still buffering, to its ad view host. */
public final class BufferedPositionTask implements Runnable {
    public final ViewHost host;
    public final boolean isBuffering;
    public final long bufferedPosition;

    public BufferedPositionTask(ViewHost host, boolean isBuffering, long bufferedPosition) {
        this.host = host;
        this.isBuffering = isBuffering;
        this.bufferedPosition = bufferedPosition;
    }

    @Override
    public final void run() {
        this.host.setDelay(this.bufferedPosition, this.isBuffering);
    }
}
