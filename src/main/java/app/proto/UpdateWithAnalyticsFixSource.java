package app.proto;

/** Whether the measurement service applies the update-with-analytics fix. */
public interface UpdateWithAnalyticsFixSource {
    boolean isUpdateWithAnalyticsFixEnabled();
}
