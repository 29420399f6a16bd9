/*
 * Holds a reader's mutable progress, transfer state, current key, payload, stream config, bounds
 * and three counters, with a listener fixed at construction.
 */
package app.ads3;

public final class ReaderState {
  public final TransferState transferState = new TransferState();
  public final ReaderEventListener listener;
  public ByteArrayKey key;
  public TypedPayload2 payload;
  public StreamConfig streamConfig;
  public Bounds bounds;
  public int trackIndex;
  public int sampleCount;
  public int pendingCount;

  public ReaderState(ReaderEventListener readerEventListener) {
    this.listener = readerEventListener;
  }

  /**
   * Clears transfer state, counters, key and payload, but keeps streamConfig, bounds and the
   * listener.
   */
  public final void reset() {
    TransferState transferState = this.transferState;
    transferState.transferring = 0;
    transferState.totalBytesTransferred = 0;
    transferState.isEnded = false;
    transferState.retry = false;
    transferState.retryException = null;
    this.trackIndex = 0;
    this.sampleCount = 0;
    this.pendingCount = 0;
    this.key = null;
    this.payload = null;
  }
}
