package ads.client;

import app.ads3.AdOverlayFactory;
import app.ads3.NativeAdViewDelegateCreator;

/** The creators of the ad objects that live in the services' process. */
public class AdFactory {
    public final AdManagerCreatorFactory adManagerCreator;
    public final AdLoaderBuilderCreatorFactory adLoaderBuilderCreator;
    public final NativeAdViewDelegateCreator nativeAdViewDelegateCreator;
    public final AdOverlayFactory adOverlayCreator;

    public AdFactory(AdManagerCreatorFactory adManagerCreator, AdLoaderBuilderCreatorFactory adLoaderBuilderCreator,
            NativeAdViewDelegateCreator nativeAdViewDelegateCreator, AdOverlayFactory adOverlayCreator) {
        this.adManagerCreator = adManagerCreator;
        this.adLoaderBuilderCreator = adLoaderBuilderCreator;
        this.nativeAdViewDelegateCreator = nativeAdViewDelegateCreator;
        this.adOverlayCreator = adOverlayCreator;
    }
}
