package app.ads3;

/** The task AdsConfigProvider runs instead of the primary one when USE_ALTERNATE_TASK_SOURCE is on. */
public interface AlternateTaskSource {
}
