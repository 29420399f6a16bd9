package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the renderer loader built from the values of its eleven inputs.
 */
public final class RendererLoaderProvider implements ProviderContract {
    public final Object[] inputs;

    public RendererLoaderProvider(Object rendererState, Object settings, Object pageLoader, Object settingsMap, Object rendererLoader, Object signalSet,
            Object emptyHolder, Object deviceSignal, Object pageMetrics, Object rendererSignals, Object requestConfig) {
        this.inputs = new Object[] {rendererState, settings, pageLoader, settingsMap, rendererLoader, signalSet, emptyHolder, deviceSignal, pageMetrics, rendererSignals, requestConfig};
    }

    @Override
    public final Object get() {
        List parts = new ArrayList(inputs.length);
        for (Object input : inputs) {
            parts.add(RenderInputs.valueOf(input));
        }
        return new AdTracker(parts);
    }
}
