package app.proto;

/** The measurement listener flags at their defaults: off, and an event read changes nothing. */
public final class AdListener implements MeasurementListener {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onEvent() {
    }
}
