package app.credits;

/** The options of an in-app update flow: the kind of update, and whether asset packs may be deleted for it. */
public abstract class AppUpdateOptions {
  public abstract int getAppUpdateType();

  public abstract boolean isAllowAssetPackDeletion();
}
