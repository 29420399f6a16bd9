package app.ads3;

/** The session a response callback fills: its current response and the token it is sent with. */
public final class ResponseSession {
    public Response current;
    public String token;
}
