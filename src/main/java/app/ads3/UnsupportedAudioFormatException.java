/*
 * Checked exception; arguments (44100, 2, 3) give "Unhandled format: 44100 Hz, 2 channels in
 * encoding 3".
 */
package app.ads3;


public final class UnsupportedAudioFormatException extends Exception {
    public UnsupportedAudioFormatException(int i, int i2, int i3) {
        super(Formatter.format("Unhandled format: ", i, " Hz, ", i2, " channels in encoding ").append(i3).toString());
    }
}
