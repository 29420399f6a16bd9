package app.ads3;

import java.util.Map;

/** What a validator report goes through: the reporter that sends each message. */
public final class ReportContext {
    public final Reporter reporter;

    public ReportContext(Reporter reporter) {
        this.reporter = reporter;
    }

    /** Sends one message, a map of its fields. */
    public interface Reporter {
        void send(Map message);
    }
}
