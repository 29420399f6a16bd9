package app.ads3;

/**
 * Snapshot accessors plus reset and clear. Deadline, position and timeout are long values.
 */
public interface ConfigSnapshot3 {
   int getCapacity();

   int getCount();

   long getDeadline();

   int getIndex();

   int getLimit();

   int getOffset();

   int getSize();

   long getPosition();

   boolean isActive();

   boolean isReady();

   Snapshot getSnapshot();

   Timeline getSettings();

   long getTimeout();

   void reset();

   void clear();
}
