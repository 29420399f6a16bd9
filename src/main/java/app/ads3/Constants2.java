package app.ads3;

public class Constants2 {
    /** The platform's API level, as the media code reads it. */
    public static final int DEFAULT_LEVEL = DisplayUtil.SDK_INT;
    /** The default executor's provider, under each name its holders read. */
    public static final Logger4 LOGGER = new Logger4();
    public static final Logger4 logger = LOGGER;
    public static final Logger4 DEFAULT_LOGGER = LOGGER;
    public static final Logger4 SCHEDULER = LOGGER;
    public static final Logger4 asyncExecutorSupplier = LOGGER;
    public static final Logger4 loggerProvider = LOGGER;
    public static final Logger4 DEFAULT_FALLBACK = LOGGER;
    /** Which of the shared constants this instance stands for. */
    public final int kind;

    public Constants2() {
        this(0);
    }

    public Constants2(int kind) {
        this.kind = kind;
    }

    /** Whether a player in this state is playing: ready, meant to play and not held back. */
    public static boolean convert(PlaybackState state) {
        return state.playbackState == 3 && state.playWhenReady && state.playbackSuppressionReason == null;
    }
}
