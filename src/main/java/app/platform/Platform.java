package app.platform;

/** What the running platform offers to the language runtime; current is the one in use. */
public class Platform {
    public static final Platform current = new Platform();

    /** Records exception as suppressed by cause. */
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
