package app.ads3;

public class ConfigValues {
    /** Share of warnings that are reported, from 0 to 1. */
    public static final ConfigFlag SAMPLE_RATE = new ConfigFlag(null, "gads:warning_sample_rate", 1.0d) {
        @Override
        public Object parse(Object stored) {
            return Double.valueOf(stored.toString());
        }
    };
}
