/*
 * Reports a single boolean flag that a FlagFactory builds once, in a static field, for the URI
 * from UriFactory; isEnabled unboxes the flag's current value and reset does nothing.
 */
package app.proto;

public final class OobFixFlagHolder implements FlagToggle {
    public static final Flag flag = new FlagFactory(UriFactory.getUri(), true, true).createFlag("measurement.audience.dynamic_filters.oob_fix", true);

    @Override // app.proto.FlagToggle
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }

    @Override // app.proto.FlagToggle
    public final void reset() {
    }
}
