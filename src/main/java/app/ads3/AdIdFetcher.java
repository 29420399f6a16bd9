/*
 * Produces an advertising ID signal as an asynchronous future that a flag turns on or off. When
 * the flag is on, fetch starts a loader on a shared pool to fill a settable result, maps that
 * result through InfoTransform, bounds it with a timeout taken from a flag, and passes any failure
 * to a fallback. When the flag is off, fetch returns a future that has already failed.
 */
package app.ads3;

import android.content.Context;

import app.util.FutureUtils;
import app.parcel2.ApiAvailability;
import app.ads3.AdUtils;
import ads.client.AdsServices;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdFetcher implements AsyncSignal {
    public final AdInfoClient infoProvider;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    @Override
    public final ChainedFuture fetch() {
        BooleanFlag adIdFlag = Flags.AD_ID_IN_QUERY;
        AdsServices services = AdsServices.INSTANCE;
        if ((Boolean) services.flags.read(adIdFlag)) {
            Context context = this.context;
            SettableResult result = new SettableResult();
            AdHelper helper = AdUtils.INSTANCE.helper;
            int status = ApiAvailability.INSTANCE.checkAvailability(context, 12451000);
            // Only status 0 or 2 starts the loader. For any other status nothing on this path sets
            // result, so the outcome depends on the timeout and fallback stages.
            if (status == 0 || status == 2) {
                ThreadPools.defaultExecutor.execute(new AdIdLoader(context, result));
            }
            ChainedFuture transformed = FutureUtils.transform(ChainedFuture.from(result), InfoTransform.INSTANCE, this.executor);
            LongFlag timeoutFlag = Flags.AD_ID_TIMEOUT;
            // The timeout flag is read as milliseconds. Catching Throwable.class sends any failure
            // of the chained future to FallbackFunction(2, this).
            return FutureUtils.catching((ChainedFuture) FutureUtils.withTimeout(transformed, (Long) services.flags.read(timeoutFlag), TimeUnit.MILLISECONDS,
                    this.scheduler), Throwable.class, new FallbackFunction(2, this), this.executor);
        }
        Exception exception = new Exception("Did not ad Ad ID into query param.");
        return new FailedFuture(exception);
    }

    public AdIdFetcher(AdInfoClient infoProvider, Context context, ScheduledExecutorService scheduler, ExecutorKey executor, int variant) {
        this.infoProvider = infoProvider;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final int getId() {
        return 40;
    }
}
