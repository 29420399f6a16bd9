package app.ads3;

import oblanex.AssetPackModule;

public class ComponentHolder {
    /** The shared asset pack component, built once under this class's lock. */
    public static AssetPackModule instance;
    /** The component ProviderFactory6's kind 1 hands in; nothing reads it. */
    public final ProvidedComponent component;

    public ComponentHolder(ProvidedComponent component) {
        this.component = component;
    }
}
