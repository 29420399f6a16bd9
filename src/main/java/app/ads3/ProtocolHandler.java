/*
 * Contract for a handler driven through frame and step calls, with state flags, counts, a case
 * channel and a renderer. Several frame calls may throw ProtocolException, so callers must handle
 * it at each frame step.
 */
package app.ads3;

public interface ProtocolHandler {
    Channel getCase();

    boolean isAbstract();

    boolean isCompleted();

    boolean isPrivate();

    boolean isTransient();

    void breakTo(SampleFormat[] sampleFormatArr, PayloadSink sink, long j);

    void catchFrame(FrameParams params, SampleFormat[] sampleFormatArr, PayloadSink sink, long j, boolean z, long j2) throws ProtocolException;

    void classFrame(int i, Object obj) throws ProtocolException;

    void constFrame(long j) throws ProtocolException;

    int doCount();

    void elseFrame(int i);

    void finalFrame();

    int forCount();

    void ifFrame(long j, long j2) throws ProtocolException;

    void lastStep();

    BaseSampleRenderer newState();

    void nativeStep();

    void switchStep();

    void thisStep();

    PayloadSink tryState();
}
