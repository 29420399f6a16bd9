/*
 * Component that can be started and stopped and reports whether it is active.
 */
package app.ads3;

public interface Lifecycle3 {
    boolean isActive();

    void start();

    void stop();
}
