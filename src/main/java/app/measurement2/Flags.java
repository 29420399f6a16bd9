package app.measurement2;

import java.util.List;

/**
 * The measurement flag list under the names its readers use, and the flag that upload results
 * are read with.
 */
public final class Flags {
    public static final List<LazyFlag> ALL = Constants.FLAGS;
    public static final List<LazyFlag> definitions = Constants.FLAGS;
    public static final LazyFlag RESULT_FLAG = Constants.flag("measurement.upload.result_timeout", 30000L);

    private Flags() {
    }
}
