package app.parcel;

import app.parcel2.Feature;

/** Features of the app set id API. */
public final class AppSetFeatures {

  /** The app set id feature. */
  public static final Feature appSetId = new Feature("app_set_id");

  /** All features of the API. */
  public static final Feature[] all = {appSetId};
}
