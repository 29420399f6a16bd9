package app.ads3;

/** A status code with the session token it came with. */
public abstract class DisplayState {
    public abstract int getStatusCode();

    public abstract String getSessionToken();
}
