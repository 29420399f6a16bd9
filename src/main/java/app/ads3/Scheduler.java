package app.ads3;

/**
 * Told when the app comes to the foreground (true) or goes to the background (false).
 */
public interface Scheduler {
    void setActive(boolean active);
}
