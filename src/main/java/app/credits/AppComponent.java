/*
 * Wires one RemoteTaskCallback into a provider graph. It is wrapped once in a TaskCallbackAdapter
 * that all four inner providers share, and the result and task providers feed CombinedProvider.
 * Each stage is wrapped by DoubleCheckProvider.provider before use.
 */
package app.credits;

import app.measurement2.SafeCallback;


import app.providers.CombinedProvider;

import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Provider2;

public final class AppComponent {
    public final Provider2 pendingResultProvider;

    public AppComponent(final RemoteTaskCallback remoteTaskCallback) {

        final TaskCallbackAdapter taskCallbackAdapter = new TaskCallbackAdapter(remoteTaskCallback);

        final Provider2 glideProvider = DoubleCheckProvider.provider(new SafeCallback(taskCallbackAdapter));
        // Providers are built in dependency order, because each constructor takes the already
        // wrapped providers it needs.
        final Provider2 glideResult = DoubleCheckProvider.provider(new ResultProvider(taskCallbackAdapter, glideProvider));
        final Provider2 glideTask = DoubleCheckProvider.provider(new TaskProvider(taskCallbackAdapter));
        final Provider2 glideCombined = DoubleCheckProvider.provider(new CombinedProvider(glideResult, glideTask, taskCallbackAdapter));

        this.pendingResultProvider = DoubleCheckProvider.provider(new ActiveViewListener(glideCombined));
    }
}
