package app.ads3;

/** The logger provider ServiceFactory2 is handed; it keeps it and reads nothing from it. */
public interface LoggerProvider extends Provider3 {
}
