/*
 * Plays three roles, each used through a different interface. accept forwards the source
 * Dimensions to a PlayerEvents listener unless mode is 1. show drives an interstitial through the
 * CheckedAdapter held in the source TaggedValue, using the target SignalProcessor's logger to pick
 * how. get builds an Adapter from a context supplier and a version-cache provider.
 */
package app.ads3;

import ads.client.AdsServices;

import android.content.Context;

import app.dynamic.ObjectWrapper2;
import oblanex.Adapter;
import oblanex.AppVersionCache;
import oblanex.ContextSupplier;
import play.core.protocol.Provider2;

public final class InterstitialAdTask implements ContextHolder2, Listener2, Provider2 {
    public final int mode;
    public final Object source;
    public final Object target;

    @Override
    public void accept(Object obj) {
        // Mode 1 does nothing with the event, and any other mode passes the source dimensions to
        // the listener.
        switch (this.mode) {
            case 1:
                PlayerEvents playerEvents = (PlayerEvents) obj;
                return;
            default:
                Dimensions dimensions = (Dimensions) this.source;
                ((PlayerEvents) obj).onPlaybackChange(dimensions);
                int unused = dimensions.width;
                return;
        }
    }

    /**
     * The second argument becomes target and the third becomes source.
     */
    public InterstitialAdTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public void show(boolean immersiveMode, Context context, ScheduledTaskGroup scheduledTaskGroup) throws ParseException {
        SignalProcessor signalProcessor = (SignalProcessor) this.target;
        TaggedValue taggedValue = (TaggedValue) this.source;
        signalProcessor.getClass();
        try {
            CheckedAdapter checkedAdapter = (CheckedAdapter) taggedValue.payload;
            checkedAdapter.getClass();
            try {
                // Immersive mode is set before showing, and every delegate failure is wrapped in
                // ParseException2 so the single handler below reports it.
                checkedAdapter.delegate.setEnabled(immersiveMode);
            } catch (Throwable th) {
                throw new ParseException2(th);
            }
            // Below the configured level the ad is shown without a context
            if (signalProcessor.logger.minor < ((Integer) AdsServices.INSTANCE.rpService.getValue(ClickKeys.contextShowThreshold)).intValue()) {
                CheckedAdapter checkedAdapter2 = (CheckedAdapter) taggedValue.payload;
                checkedAdapter2.getClass();
                try {
                    checkedAdapter2.delegate.show();
                } catch (Throwable th) {
                    throw new ParseException2(th);
                }
            } else {
                // Reached when minor is at least the threshold, for example minor 5 against a
                // threshold of 5; the context is wrapped in ObjectWrapper2 for the delegate.
                CheckedAdapter checkedAdapter3 = (CheckedAdapter) taggedValue.payload;
                checkedAdapter3.getClass();
                try {
                    checkedAdapter3.delegate.showWithContext(new ObjectWrapper2<>(context));
                } catch (Throwable th2) {
                    throw new ParseException2(th2);
                }
            }
        } catch (ParseException2 e) {
            // Delegate failures are logged and rethrown as ParseException carrying the delegate's
            // original cause rather than the wrapper.
            AdLog.info("Cannot show interstitial.");
            throw new ParseException(e.getCause());
        }
    }

    @Override
    public Object get() {
        // Each call builds a new Adapter from the supplier's context and whatever the source
        // provider returns.
        return new Adapter(((ContextSupplier) this.target).getContext(), (AppVersionCache) ((Provider2) this.source).get());
    }
}
