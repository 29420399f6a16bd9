/*
 * Supplies ad-ID info as a completed future, built only when the ad-ID flag is on, noting whether
 * the ad-ID permission is held.
 */
package app.ads3;

import ads.client.AdsServices;

import android.content.Context;
import app.util.FutureUtils;

public final class AdIdInfoProvider implements TrackGroupSource {

  public final Context context;

  public AdIdInfoProvider(Context context) {
    this.context = context;
  }

  @Override
  public final ExecutionResult getTrackGroups() {
    // An off flag yields a null result; the permission check counts only 0 as held.
    return FutureUtils.immediateFuture(
        ((Boolean) (AdsServices.INSTANCE.rpService.get(ClickKeys.AD_ID_ENABLED)))
                .booleanValue()
            ? new AdIdInfoImpl(
                PermissionUtils.checkPermission(context, "com.google.android.gms.permission.AD_ID") == 0)
            : null);
  }

  @Override
  public final int getSelectedTrackCount() {
    return 2;
  }
}
