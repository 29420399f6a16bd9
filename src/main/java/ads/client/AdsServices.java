package ads.client;

import app.ads3.FlagCollector;
import app.ads3.PlatformFlags;
import app.ads3.RemoteFlags;

/**
 * Created eagerly when the class loads. Each of the three flag sources is built once and shared
 * through INSTANCE.
 */
public final class AdsServices {
  public static final AdsServices INSTANCE = new AdsServices();

  public final FlagCollector opService;
  public final PlatformFlags ppService;
  public final RemoteFlags rpService;

  public AdsServices() {
    FlagCollector opService = new FlagCollector();
    PlatformFlags ppService = new PlatformFlags();
    RemoteFlags rpService = new RemoteFlags();
    this.opService = opService;
    this.ppService = ppService;
    this.rpService = rpService;
  }
}
