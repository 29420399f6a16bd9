package app.ads3;

/**
 * Operations on one media period. isExpired and getBufferedPosition override declarations
 * inherited from NonNullAnnotation.
 */
public interface MediaPeriodControl extends NonNullAnnotation {
   void prepare();

   @Override
   boolean isExpired(long position);

   void discardBuffer(long position);

   long seekToPosition(long position);

   void onPrepared(PeriodCallback callback, long position);

   long selectTracks(Selection[] selections, boolean[] retainFlags, TrackStream[] streams, boolean[] resetFlags, long position);

   long readDiscontinuity();

   HashedArrayKey getTrackGroups();

   long getDelay();

   @Override
   long getBufferedPosition();
}
