/*
 * Listener that forwards its stored session and count to each PlaybackEventListener it accepts.
 */
package app.ads3;

public final class SessionAcceptor implements Listener2 {
    public final int count;
    public final SessionInfo session;

    public SessionAcceptor(SessionInfo session, int count) {
        this.session = session;
        this.count = count;
    }

    @Override
    public final void accept(Object obj) {
        SessionInfo session = this.session;
        int count = this.count;
        // The accepted object must be a PlaybackEventListener, or the cast throws
        // ClassCastException.
        PlaybackEventListener playbackEventListener = (PlaybackEventListener) obj;
        int level = Constants2.level;
        playbackEventListener.onSessionChanged(session, count);
    }
}
