package app.ads3;

/**
 * Operations on one media period. isExpired and getBufferedPosition override declarations
 * inherited from TimedCheck.
 */
public interface MediaPeriodControl extends TimedCheck {
   void maybeThrowPrepareError();

   @Override
   boolean isExpired(long position);

   void discardBuffer(long position);

   long seekToPosition(long position);

   void onPrepared(EventListener4 callback, long position);

   long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long position);

   long readDiscontinuity();

   HashedArrayKey getTrackGroups();

   long getDelay();

   @Override
   long getBufferedPosition();
}
