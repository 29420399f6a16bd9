package app.ads3;

import app.ads2.GenericWorker;
import app.util.FutureUtils;
import java.util.concurrent.TimeUnit;

public final class ScheduleTask implements Runnable {
    public final RequestHandler3 manager;
    public final Logger2 request;
    public final AdResponse settings;

    @Override
    public final void run() {
        RequestHandler3 manager = this.manager;
        Logger2 request = this.request;
        AdResponse settings = this.settings;
        // Applies the retry policy and bounds it with a timeout on the manager's scheduler. The
        // timeout value is passed as milliseconds. GenericWorker handles the result on the manager's
        // executor.
        FutureUtils.addCallback(
                FutureUtils.withTimeout(
                        manager.retryPolicy.handle(request, settings),
                        settings.renderTimeoutMs,
                        TimeUnit.MILLISECONDS,
                        manager.scheduler
                ),
                new GenericWorker(6, manager),
                manager.executor
        );
    }

    public ScheduleTask(RequestHandler3 manager, Logger2 request, AdResponse settings) {
        this.manager = manager;
        this.request = request;
        this.settings = settings;
    }
}
