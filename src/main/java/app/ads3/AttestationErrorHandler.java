/*
 * Transformer used for error recovery: it logs the incoming exception under the tag
 * AttestationTokenSignal through the owner's error reporter and returns null as the result.
 */
package app.ads3;

public final class AttestationErrorHandler implements Transformer {

    public final AttestationSignalSource owner;

    public AttestationErrorHandler(AttestationSignalSource owner) {
        this.owner = owner;
    }

    @Override // app.ads3.Transformer
    public final Object apply(Object input) {
        AttestationSignalSource source = this.owner;
        Exception exc = (Exception) input;
        source.errorReporter.logError("AttestationTokenSignal", exc);
        return null;
    }
}
