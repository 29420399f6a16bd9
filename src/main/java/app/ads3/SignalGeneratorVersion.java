package app.ads3;

/** The signal generator creator's binder side; SignalGeneratorProvider reads version before it asks the module. */
public final class SignalGeneratorVersion {
    public static final int version = 0;
}
