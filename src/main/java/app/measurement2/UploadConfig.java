package app.measurement2;

/** The per-app settings the engine holds; MeasurementFlags reads its flags through it. */
public interface UploadConfig extends StringResolver {
}
