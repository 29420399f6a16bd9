/*
 * Checked exception for load failures, built from a message or wrapping an
 * UnsupportedAudioFormatException as its cause.
 */
package app.ads3;

public final class LoadException3
        extends Exception {
    public LoadException3(String string) {
        super(string);
    }

    public LoadException3(UnsupportedAudioFormatException unsupportedAudioFormatException) {
        super(unsupportedAudioFormatException);
    }
}
