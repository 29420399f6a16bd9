/*
 * Mutable counter stored as a map value by WakeLock, which changes count directly.
 */
package app.wakelock;

public final class RefCount {

   public int count;

   public RefCount() {
   }

   public RefCount(int initial) {
   }
}
