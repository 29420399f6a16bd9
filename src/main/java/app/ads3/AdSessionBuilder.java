/*
 * Gathers a registry, a service context and click settings, then assembles an AppComponent2 from
 * them together with a new MpegFrameHelper.
 */
package app.ads3;

import ads.click.ClickConfig;
import app.measurement2.MpegFrameHelper;

public final class AdSessionBuilder {
  public final Object request;
  public Object config;
  public Object settings;

  public AdSessionBuilder(ServiceRegistry appComponent) {
    this.request = appComponent;
  }

  public AdSessionBuilder(AdLoaderHolder adLoader, ServiceConfig context, WebViewWrapper provider) {
    this.request = adLoader;
    this.config = context;
    this.settings = provider;
  }

  /**
   * The one-argument constructor leaves config and settings null, so both must be assigned before
   * this call; checkFieldSet verifies each of them first.
   */
  public final AppComponent2 build() {
    Preconditions.checkFieldSet(ServiceContext.class, (ServiceContext) this.config);
    Preconditions.checkFieldSet(ClickConfig.class, (ClickConfig) this.settings);
    return new AppComponent2((ServiceRegistry) this.request, (ClickConfig) this.settings, new MpegFrameHelper(), (ServiceContext) this.config);
  }
}
