package app.ads3;

import java.util.Locale;

/** A version of a mediation adapter or of its SDK, as major, minor and micro numbers. */
public final class OptionValue {
    public final int major;
    public final int minor;
    public final int micro;

    public OptionValue(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "%d.%d.%d", major, minor, micro);
    }
}
