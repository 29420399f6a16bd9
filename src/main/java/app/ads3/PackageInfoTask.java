/*
 * Holds an executor, request info, package info and settings. getTrackGroups submits a ComputeTask
 * built from this object with kind 2 to that executor and returns the submission's result, and the
 * count is fixed at 26.
 */
package app.ads3;

import android.content.pm.PackageInfo;

import app.ads2.AdPrefsManager;
import app.ads2.SettingsStore;

public final class PackageInfoTask implements TrackGroupSource {
  public final AdRequestInfo2 request;
  public final ExecutorKey result;
  public final PackageInfo packageInfo;
  public final SettingsStore details;

  public PackageInfoTask(ExecutorKey executor, AdRequestInfo2 request, PackageInfo details, AdPrefsManager storage) {
    this.result = executor;
    this.request = request;
    this.packageInfo = details;
    // The AdPrefsManager argument is stored in the SettingsStore field, so it must be assignable
    // to that type.
    this.details = storage;
  }

  @Override
  public final ExecutionResult getTrackGroups() {
    return result.submit(new ComputeTask(this, 2));
  }

  @Override
  public final int getSelectedTrackCount() {
    return 26;
  }
}
