/*
 * Captures a snapshot key, a count and a timestamp. When accepted, it forwards them as a buffer
 * update to a target that must be a PlayerEvents.
 */
package app.ads3;

public final class ForwardingConsumer implements Listener2 {
   public final SnapshotKey snapshotKey;
   public final int count;
   public final long timestamp;

   public ForwardingConsumer(SnapshotKey snapshotKey, int count, long timestamp, long extra) {
      this.snapshotKey = snapshotKey;
      this.count = count;
      this.timestamp = timestamp;
   }

   @Override
   public final void accept(Object target) {
      ((PlayerEvents) target).onBufferUpdate(this.snapshotKey, this.count, this.timestamp);
   }
}
