/*
 * Process-wide holder of the ads flag services, reached through INSTANCE or its alias instance.
 * The constructor makes one FlagCollector, one PlatformFlags and one RemoteFlags. Every
 * RemoteFlags field points to that same rpService object, and adsServices and settings point back
 * to this holder, so reads through any alias see the same state.
 */
package ads.client;

import app.ads3.FlagCollector;
import app.ads3.PlatformFlags;
import app.ads3.RemoteFlags;

public final class AdsServices {
  public static final AdsServices INSTANCE = new AdsServices();
  public static final AdsServices instance = INSTANCE;

  public final FlagCollector opService;
  public final PlatformFlags ppService;
  public final RemoteFlags rpService;
  /** The flag store under the other names its readers use. */
  public final RemoteFlags flags;
  public final RemoteFlags flagStore;
  public final RemoteFlags remoteParams;
  public final RemoteFlags remoteWrapper;
  public final RemoteFlags flagProvider;
  public final RemoteFlags flagReader;
  public final RemoteFlags config;
  public final AdsServices adsServices;
  public final AdsServices settings;
  public final app.common.Source appLifecycle = app.common.Source.SYSTEM;
  /**
   * Each AdsServices gets its own ThreadUtil, while appLifecycle is the shared SYSTEM source.
   */
  public final app.ads2.ThreadUtil threadUtil = new app.ads2.ThreadUtil();

  public AdsServices() {
    FlagCollector opService = new FlagCollector();
    PlatformFlags ppService = new PlatformFlags();
    RemoteFlags rpService = new RemoteFlags();
    this.opService = opService;
    this.ppService = ppService;
    this.rpService = rpService;
    this.flags = rpService;
    this.flagStore = rpService;
    this.remoteParams = rpService;
    this.remoteWrapper = rpService;
    this.flagProvider = rpService;
    this.flagReader = rpService;
    this.config = rpService;
    this.adsServices = this;
    this.settings = this;
  }
}
