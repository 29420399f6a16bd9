/*
 * Maps a loaded payload to the ComponentBuilderApi that holds its signals.
 */
package app.ads3;

public interface AdSignalProvider {
    ComponentBuilderApi getSignals(LoadedPayload payload);
}
