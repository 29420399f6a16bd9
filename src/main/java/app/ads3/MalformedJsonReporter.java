/*
 * Reports a fixed "MalformedJson" reason two ways: as an event logged on a session consumer, or as
 * the error reason set on a sink.
 */
package app.ads3;

public final class MalformedJsonReporter implements Callback2, ErrorReporter {

    public final String reason;

    public MalformedJsonReporter() {
        this.reason = "MalformedJson";
    }

    @Override
    public final void accept(Object obj) {
        String str = this.reason;
        ((SessionConsumer) obj).logEvent(str);
    }

    @Override
    public final void reportTo(ErrorSink errorSink) {
        errorSink.setErrorReason(this.reason);
    }
}
