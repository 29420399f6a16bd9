/*
 * Builds the track-group result by passing a new AdRequestData to the wrapped builder's create on
 * every call, and reports a fixed selected-track count.
 */
package app.ads3;

public final class AdRequestProvider implements TrackGroupSource {
    public final Clock2 requestBuilder;

    public AdRequestProvider(ClockExecutor builder) {
        this.requestBuilder = builder;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        return this.requestBuilder.create(new AdRequestData());
    }

    @Override
    public final int getSelectedTrackCount() {
        return 42;
    }
}
