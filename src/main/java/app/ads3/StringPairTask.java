/*
 * Returns an already completed future holding the two strings in a StringPairResult; the selected
 * track count is always the constant 31.
 */
package app.ads3;

import app.util.FutureUtils;

public final class StringPairTask implements TrackGroupSource {
   public final String first;
   public final String second;

   public StringPairTask(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final ExecutionResult getTrackGroups() {
      return FutureUtils.immediateFuture(new StringPairResult(this.first, this.second));
   }

   @Override
   public final int getSelectedTrackCount() {
      return 31;
   }
}
