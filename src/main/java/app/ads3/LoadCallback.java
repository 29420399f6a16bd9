package app.ads3;

import ads.client.AdResponseParcel;

/**
 * Ends one interstitial load: the result goes to the load's listener; a failure also goes to the
 * component's failure listeners. With signals on, the load's report is handed to them once, marked
 * as a success or not.
 */
public final class LoadCallback implements Callback3 {
    public final InterstitialAdLoader loader;
    public final ResultListener2 resultListener;
    public final SignalsResult signals;
    public final RequestBuilder3 report;
    public final InterstitialComponent component;

    public LoadCallback(InterstitialAdLoader loader, ResultListener2 resultListener, SignalsResult signals, RequestBuilder3 report, InterstitialComponent component) {
        this.loader = loader;
        this.resultListener = resultListener;
        this.signals = signals;
        this.report = report;
        this.component = component;
    }

    @Override
    public final void onSuccess(Object ad) {
        resultListener.onSuccess(ad);
        finishSignals(true);
    }

    @Override
    public final void onFailure(Throwable th) {
        int errorCode = th instanceof AdError ? ((AdError) th).errorCode : 0;
        component.createFailureListeners().deliver(new AdResponseParcel(errorCode, th.getMessage(), null, null, null));
        resultListener.onError();
        finishSignals(false);
    }

    private void finishSignals(boolean success) {
        if (signals != null) {
            signals.deliver(report.setEnabled(success));
            signals.finish();
        }
    }
}
