package app.ads3;

/** Told when the validator page has loaded. */
public interface ValidatorListener {
    void notifyValidatorLoaded(boolean loaded);
}
