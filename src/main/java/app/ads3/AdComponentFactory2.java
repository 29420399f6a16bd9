/*
 * Abstract factory with four methods, one each for an ad loader, an ad view component, a config
 * store and a renderer; subclasses implement all four.
 */
package app.ads3;

public abstract class AdComponentFactory2 {

  public abstract StreamBuilder createAdLoader(final AdRequestWrapper session, final metadata.RequestMetadata metadata, final app.ads.base.MpegPsExtractor extractor);

  public abstract AppComponent3 createAdView(AdRequestWrapper session, final metadata.RequestMetadata metadata, final EventComponents eventComponent);

  public abstract Store createAdConfig();

  public abstract AdRenderer createAdRenderer();
}
