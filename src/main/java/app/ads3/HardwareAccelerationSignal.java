package app.ads3;

/**
 * Whether the ad's container or activity is hardware accelerated, as ResultCallable3 finds it for
 * ViewSignalLoader (which nothing builds); null when it is not known.
 */
public final class HardwareAccelerationSignal {
    public final Boolean hardwareAccelerated;

    public HardwareAccelerationSignal(Boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
    }
}
