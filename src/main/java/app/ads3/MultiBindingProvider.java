/*
 * Builds one of four objects on each call to get, chosen by kind, and casts source and secondary
 * to whatever that kind expects. Kinds 0 and 2 pair a listener with the default background
 * executor. Kind 1 builds a context-bound component from a context and client settings. Any other
 * kind, including the 3 set by the two-argument constructor, wraps a data source in a
 * DataConsumer.
 */
package app.ads3;

import android.content.Context;

import app.ads2.TimeSource;

public final class MultiBindingProvider implements Provider3 {
    public final int kind;
    public final Object secondary;
    public final BindingProvider source;

    public MultiBindingProvider(ParentComponent secondary, BindingProvider source) {
        kind = 3;
        this.secondary = secondary;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    EventSink sink = (EventSink) this.source.get();
                    // The shared default executor goes through the null check before it is paired
                    // with the sink.
                    BackgroundExecutor executor = ExecutorPool.DEFAULT;
                    Preconditions.checkNotNull(executor);
                    return new ListenerWithExecutor(sink, executor);
                }
            case 1:
                {
                    // Kind 1 calls module methods directly instead of get, so source and secondary
                    // must be exactly these module types or the casts fail.
                    Context context = ((ContextModule) this.source).context();
                    ClientSettings settings = ((SettingsModule) secondary).settings();
                    return new ContextBoundComponent(context, settings);
                }
            case 2:
                {
                    // Kind 2 builds the handler config itself, from spec and time source modules
                    // reached through the source's fields. It then wraps the configured handler
                    // with the default executor, as kind 0 does.
                    ConfiguredHandlerProvider composite = (ConfiguredHandlerProvider) this.source;
                    EventHandler handler = (EventHandler) composite.handlerSource.get();
                    HandlerConfigProvider configProvider = (HandlerConfigProvider) composite.configSource;
                    HandlerSpec spec = ((HandlerSpecModule) configProvider.specSource).provide();
                    TimeSource timeSource = ((TimeSourceModule) configProvider.timeSource).provide();
                    HandlerConfig config = new HandlerConfig(spec, timeSource);
                    ConfiguredHandler configured = new ConfiguredHandler(handler, config);
                    BackgroundExecutor executor = ExecutorPool.DEFAULT;
                    Preconditions.checkNotNull(executor);
                    return new ListenerWithExecutor(configured, executor);
                }
            default:
                {
                    DataSource dataSource = (DataSource) this.source.get();
                    return new DataConsumer(dataSource);
                }
        }
    }

    /**
     * General constructor. Any kind other than 0, 1 or 2 falls through to the data-consumer
     * branch.
     */
    public MultiBindingProvider(BindingProvider source, Provider3 secondary, int kind) {
        this.kind = kind;
        this.source = source;
        this.secondary = secondary;
    }
}
