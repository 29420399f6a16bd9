package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Pings one ad's event URLs: ServiceFactory2 builds it with the request's transaction (adResponse)
 * and the ad (adConfig); DelegatingCallback3 (kind 3) has the impression URLs built by urlBuilder
 * and sent by urlPinger.
 */
public class AppServiceImpl {
    public final Context context;
    public final ExecutorKey executorKey;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Logger2 adResponse;
    public final AdResponse adConfig;
    public final ConfigOptions urlBuilder;
    public final EventLogger2 urlPinger;
    public final View view;
    public final AdWebView adWebView;
    public final TokenHolder tokenHolder;
    public final ViewTraversal viewTraversal;

    public AppServiceImpl(Context context, ExecutorKey executorKey, Executor executor, ScheduledExecutorService scheduler, Logger2 adResponse, AdResponse adConfig, ConfigOptions urlBuilder, EventLogger2 urlPinger, View view, AdWebView adWebView, TokenHolder tokenHolder, ViewTraversal viewTraversal) {
        this.context = context;
        this.executorKey = executorKey;
        this.executor = executor;
        this.scheduler = scheduler;
        this.adResponse = adResponse;
        this.adConfig = adConfig;
        this.urlBuilder = urlBuilder;
        this.urlPinger = urlPinger;
        this.view = view;
        this.adWebView = adWebView;
        this.tokenHolder = tokenHolder;
        this.viewTraversal = viewTraversal;
    }
}
