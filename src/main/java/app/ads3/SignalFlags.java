package app.ads3;

/**
 * The experiment ids that the signals report, one flag each; an empty value reports none.
 */
public final class SignalFlags {
    public static final StringConfigKey FLAG_1 = new StringConfigKey("gad:signals:experiment_id_1", "");
    public static final StringConfigKey FLAG_2 = new StringConfigKey("gad:signals:experiment_id_2", "");
    public static final StringConfigKey FLAG_3 = new StringConfigKey("gad:signals:experiment_id_3", "");
    public static final StringConfigKey FLAG_4 = new StringConfigKey("gad:signals:experiment_id_4", "");
    public static final StringConfigKey FLAG_5 = new StringConfigKey("gad:signals:experiment_id_5", "");
    public static final StringConfigKey FLAG_6 = new StringConfigKey("gad:signals:experiment_id_6", "");
    public static final StringConfigKey FLAG_7 = new StringConfigKey("gad:signals:experiment_id_7", "");
    public static final StringConfigKey FLAG_8 = new StringConfigKey("gad:signals:experiment_id_8", "");
    public static final StringConfigKey FLAG_9 = new StringConfigKey("gad:signals:experiment_id_9", "");
    public static final StringConfigKey FLAG_10 = new StringConfigKey("gad:signals:experiment_id_10", "");
    public static final StringConfigKey FLAG_11 = new StringConfigKey("gad:signals:experiment_id_11", "");
    public static final StringConfigKey FLAG_12 = new StringConfigKey("gad:signals:experiment_id_12", "");
    public static final StringConfigKey FLAG_13 = new StringConfigKey("gad:signals:experiment_id_13", "");
    public static final StringConfigKey FLAG_14 = new StringConfigKey("gad:signals:experiment_id_14", "");
    public static final StringConfigKey FLAG_15 = new StringConfigKey("gad:signals:experiment_id_15", "");
    public static final StringConfigKey FLAG_16 = new StringConfigKey("gad:signals:experiment_id_16", "");
    public static final StringConfigKey FLAG_17 = new StringConfigKey("gad:signals:experiment_id_17", "");
    public static final StringConfigKey FLAG_18 = new StringConfigKey("gad:signals:experiment_id_18", "");
    public static final StringConfigKey FLAG_19 = new StringConfigKey("gad:signals:experiment_id_19", "");
    public static final StringConfigKey FLAG_20 = new StringConfigKey("gad:signals:experiment_id_20", "");
    public static final StringConfigKey FLAG_21 = new StringConfigKey("gad:signals:experiment_id_21", "");

    private SignalFlags() {
    }
}
