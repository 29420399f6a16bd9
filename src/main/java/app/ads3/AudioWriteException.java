/*
 * Checked exception for a failed audio write, with the error code put into its message.
 */
package app.ads3;

import app.log.LogBuilder;

public final class AudioWriteException extends Exception {

    public AudioWriteException(int errorCode) {
        super(LogBuilder.format("AudioTrack write failed: ", errorCode));
    }
}
