/*
 * Holds one AdLoaderHolder built from the constructor's context, configuration, ad unit id and
 * optional monitor, and passes it to each JsonParser made by createParser, so all parsers from one
 * storage share that holder.
 */
package app.ads3;

import android.content.Context;

import app.util2.OmidUtils;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdStorage {
  static {
    // Created only for the side effects of its constructor.
    new StorageInitializer();
  }

  public static final OmidUtils defaultOptions =
      new OmidUtils();

  /** Guards the making of storages. */
  public static final Object lock = new Object();

  public final AdLoaderHolder loaderHolder;

  public AdStorage(
      Context context,
      VersionInfo sdkConfiguration,
      String adUnitId,
      @Nullable CuiMonitor culture) {
    loaderHolder = new AdLoaderHolder(context, sdkConfiguration, adUnitId, culture);
  }

  public final JsonParser createParser(String relativePath, TransformCreator transformCreator, Instantiator instantiator) {
    return new JsonParser(loaderHolder, relativePath, transformCreator, instantiator);
  }
}
