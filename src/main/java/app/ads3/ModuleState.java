package app.ads3;

/** Holds the value that ModuleValueProvider provides. */
public final class ModuleState {
    public Object value;
}
