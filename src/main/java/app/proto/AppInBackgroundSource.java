package app.proto;

/** Whether events carry the app-in-background parameter. */
public interface AppInBackgroundSource {
    boolean isAppInBackgroundParameterEnabled();
}
