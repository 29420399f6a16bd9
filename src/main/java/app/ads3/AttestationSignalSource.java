package app.ads3;

/**
 * The attestation-token signal's source; its failures are reported through the service state.
 */
public final class AttestationSignalSource {
    public final ServiceState errorReporter;

    public AttestationSignalSource(ServiceState errorReporter) {
        this.errorReporter = errorReporter;
    }
}
