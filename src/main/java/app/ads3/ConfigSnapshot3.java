package app.ads3;

/**
 * Snapshot accessors plus reset and clear. Deadline, interval and timeout are long values.
 */
public interface ConfigSnapshot3 {
   int getCapacity();

   int getCount();

   long getDeadline();

   int getIndex();

   int getLimit();

   int getRetries();

   int getPriority();

   long getInterval();

   boolean isClosed();

   boolean isEnabled();

   Snapshot getSnapshot();

   Timeline getSettings();

   long getTimeout();

   void reset();

   void clear();
}
