/*
 * Holder for the signal source, load result, request, log tag, executor, options and key passed to
 * its constructor. The executor and the key are exposed through the ExecutorProvider methods; the
 * other public final fields are read directly.
 */
package app.ads3;

import java.util.concurrent.Executor;

import ads.client.AdRequest;
import ads.client.IntParcel;

public final class DispatcherHolder implements ExecutorProvider {
    public final AdSignalProvider source;
    public final LoadResult tracker;
    public final AdRequest listener;
    public final String tag;
    public final Executor executor;
    public final IntParcel options;
    public final AdKey scheduler;

    /**
     * The logTag argument is stored in the field named tag.
     */
    public DispatcherHolder(AdSignalProvider source, LoadResult tracker, AdRequest listener, String logTag, Executor executor, IntParcel options, AdKey scheduler) {
        this.source = source;
        this.tracker = tracker;
        this.listener = listener;
        this.tag = logTag;
        this.executor = executor;
        this.options = options;
        this.scheduler = scheduler;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final AdKey getScheduler() {
        return this.scheduler;
    }
}
