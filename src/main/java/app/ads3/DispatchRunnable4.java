/*
 * Runnable that performs one of four actions on target, chosen by kind. It starts a
 * VideoTextureView, runs an Initializer, or sends an interstitial or banner loader's listener an
 * error parcel built from code 6. Kind 3 selects the interstitial loader, while kind 2 and any
 * unlisted value treat target as a BannerAdLoader.
 */
package app.ads3;

public final class DispatchRunnable4 implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((VideoTextureView) this.target).start();
                break;
            }
            case 1: {
                ((Initializer) this.target).initialize();
                break;
            }
            case 3: {
                ((InterstitialAdLoader) this.target).listener.onAdResponse(ErrorConverter.toParcel(AdErrors.create(6, null, null)));
                break;
            }
            default: {
                ((BannerAdLoader) this.target).listener.onAdResponse(ErrorConverter.toParcel(AdErrors.create(6, null, null)));
            }
        }
    }

    public DispatchRunnable4(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
