package app.ads3;

/** Whether CUI monitoring samples processes, and the share of processes it samples. */
public final class SamplingFlags {
    public static final BooleanFlag samplingEnabled = Flag.booleanFlag("gads:cui_monitoring_sampling:enabled", false);
    public static final Flag<Double> samplingRate = new Flag<>(1, "gads:cui_monitoring_sampling_rate", 0.0);

    private SamplingFlags() {
    }
}
