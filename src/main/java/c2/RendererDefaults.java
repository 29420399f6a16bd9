package c2;

import app.ads3.AdapterKind;
import app.ads3.Provider3;
import app.ads3.RendererFactoryProvider;

import java.util.Collections;

/**
 * The renderer bindings a render component starts from: no extra renderer factories, and the
 * signals adapter under its key.
 */
public final class RendererDefaults {
    public static final RendererFactoryProvider rendererFactories = Collections::emptyMap;
    public static final Provider3 signalsAdapter = () -> AdapterKind.SIGNALS;

    private RendererDefaults() {}
}
