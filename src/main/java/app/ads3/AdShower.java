/*
 * Shows an ad through a remote service, then may signal a one-shot listener. show asks the service
 * to show for the given context and turns any thrown failure or a false answer into a
 * ParseException. It calls markDone only when listener is set, the adapter-show flag is off and
 * the response's impression type is 2.
 */
package app.ads3;

import ads.client.AdsServices;

import android.content.Context;

import app.dynamic.ObjectWrapper2;

public final class AdShower implements ContextHolder2 {
    public final AdResponse adConfig;
    public final RemoteAdService ad;
    /**
     * Stays null until assigned from outside; while it is null, show never calls markDone.
     */
    public OneShotSet listener = null;
    public final boolean useInterstitial;

    public AdShower(AdResponse adResponse, RemoteAdService remoteAdService, boolean z) {
        this.adConfig = adResponse;
        this.ad = remoteAdService;
        this.useInterstitial = z;
    }

    @Override
    public final void show(boolean z, Context context, ScheduledTaskGroup scheduledTaskGroup) throws ParseException {
        boolean shown;
        try {
            // useInterstitial picks isDeviceReady, otherwise initialize; either result is taken as
            // whether the show worked.
            shown = this.useInterstitial ? this.ad.isDeviceReady(new ObjectWrapper2<>(context)) : this.ad.initialize(new ObjectWrapper2<>(context));
        } catch (Throwable e) {
            throw new ParseException(e);
        }
        if (!shown) {
            throw new ParseException("Adapter failed to show.");
        }
        if (this.listener != null && !((Boolean) AdsServices.INSTANCE.rpService.getFlag(ClickKeys.adapterShowFlag)).booleanValue() && this.adConfig.showableImpressionType == 2) {
            this.listener.markDone();
        }
    }
}
