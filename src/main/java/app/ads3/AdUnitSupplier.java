/*
 * Supplies track groups for one ad unit: when the remote AD_UNIT_ID_CHECK flag is on, it schedules
 * a NetworkCache task on the dispatcher, and otherwise it submits an empty-result task. The
 * constructor only stores its arguments, keeping the ExecutorKey as the Clock2 dispatcher.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.util.FutureUtils;
import app.lottie.NetworkCache;
import ads.client.AdsServices;

public final class AdUnitSupplier implements TrackGroupSource {
    public final String adUnitId;
    public final Clock2 dispatcher;
    public final ConfigHolder listener;
    public final Context context;
    public final ScheduledExecutorService executor;
    public final AdRequestInfo2 request;

    public AdUnitSupplier(ExecutorKey executorKey, ScheduledExecutorService scheduledExecutorService, String str, Context context2, AdRequestInfo2 adRequestInfo2, ConfigHolder configHolder) {
        this.dispatcher = executorKey;
        this.executor = scheduledExecutorService;
        this.adUnitId = str;
        this.context = context2;
        this.request = adRequestInfo2;
        this.listener = configHolder;
    }

    /**
     * Both conditions must hold: the flag is enabled and the request's adUnitId is not the literal
     * string "adUnitId". If either fails, the caller gets the empty result.
     */
    @Override
    public final ExecutionResult getTrackGroups() {
        return ((Boolean) AdsServices.INSTANCE.rpService.isEnabled(ClickKeys.AD_UNIT_ID_CHECK)).booleanValue() && !"adUnitId".equals(this.request.adUnitId) ? FutureUtils.executeOn(new NetworkCache(6, this), this.dispatcher) : this.dispatcher.submit(EmptyResultCallable.INSTANCE);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 33;
    }
}
