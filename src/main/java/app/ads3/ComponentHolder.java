package app.ads3;

import oblanex.AssetPackModule;

public class ComponentHolder {
    /** The shared asset pack component, built once under this class's lock. */
    public static AssetPackModule instance;
}
