/*
 * Serves track groups by submitting a ComputeTask, built from this provider with kind 1, to the
 * executor given at construction; the selected track count is a fixed 14.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextTaskProvider2 implements TrackGroupSource {
  public final Clock2 taskSource;
  public final Context context;

  public ContextTaskProvider2(Context context, ExecutorKey taskSource) {
    this.taskSource = taskSource;
    this.context = context;
  }

  @Override
  public final int getSelectedTrackCount() {
    return 14;
  }

  @Override
  @SuppressLint("UnprotectedReceiver")
  public final ExecutionResult getTrackGroups() {
    return taskSource.submit(new ComputeTask(this, 1));
  }
}
