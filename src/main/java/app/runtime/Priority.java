package app.runtime;

/** How urgently the events of a transport context are to be sent. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
