package signals;

import app.ads3.EventListener;
import app.ads3.SignalsCollector;

/** Hands the program cache's events on to the signals log. */
public final class SignalProvider implements EventListener {
    public final SignalsCollector collector;

    public SignalProvider(SignalsCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onEvent(int code, long time) {
        collector.logDuration(code, time);
    }

    @Override
    public void onEventWithMessage(int code, long time, String message) {
        collector.logEvent(code, time, null, null, message);
    }
}
