/*
 * Value object holding an update type and an asset-pack-deletion flag, exposed through the
 * AppUpdateOptions getters and compared, hashed and printed by both fields.
 */
package app.credits;

public final class AppUpdateOptionsImpl extends AppUpdateOptions {
  public final int appUpdateType;
  public final boolean allowAssetPackDeletion;

  public AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion) {
    this.appUpdateType = appUpdateType;
    this.allowAssetPackDeletion = allowAssetPackDeletion;
  }

  @Override
  public final int getAppUpdateType() {
    return appUpdateType;
  }

  @Override
  public final boolean isAllowAssetPackDeletion() {
    return allowAssetPackDeletion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any AppUpdateOptions, not only this class, and compares through its
    // getters.
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions that = (AppUpdateOptions) o;
      return (this.appUpdateType == that.getAppUpdateType())
          && (this.allowAssetPackDeletion == that.isAllowAssetPackDeletion())
          ;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-then-xor with 1000003 mixes each field in turn; 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    int h = 1;
    h *= 1000003;
    h ^= appUpdateType;
    h *= 1000003;
    h ^= allowAssetPackDeletion ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "AppUpdateOptions{"
        + "appUpdateType=" + appUpdateType + ", "
        + "allowAssetPackDeletion=" + allowAssetPackDeletion
        + "}";
  }
}
