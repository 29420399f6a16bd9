package app.ads3;

/**
 * Applies one audio focus change on the listener's handler thread: a gain restores full volume
 * and resumes, a transient loss pauses, a duckable loss lowers the volume, a full loss stops
 * playback and gives focus up.
 */
public final class FocusChangeTask implements Runnable {
    public final AudioFocusListener listener;
    public final int focusChange;

    public FocusChangeTask(AudioFocusListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        AudioFocusManager manager = this.listener.callback;
        switch (this.focusChange) {
            case -3:
                manager.setFocusState(3);
                break;
            case -2:
                manager.updateState(0);
                manager.setFocusState(2);
                break;
            case -1:
                manager.updateState(-1);
                manager.abandonFocus();
                break;
            case 1:
                manager.setFocusState(1);
                manager.updateState(1);
                break;
            default:
                break;
        }
    }
}
