package app.proto;

import java.util.List;

/**
 * Where the script function "log" writes: output takes each line. Nothing in the first commit
 * builds one.
 */
public final class LoggingEnvironment {
    public final Output output;

    public LoggingEnvironment(Output output) {
        this.output = output;
    }

    /** Takes a log line: its Android log level, message and extra parts, and LogFunction's two flags. */
    public interface Output {
        void log(int level, String message, List parts, boolean enabled, boolean flag);
    }
}
