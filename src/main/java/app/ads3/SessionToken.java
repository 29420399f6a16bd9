package app.ads3;

/** The session a JavaScript engine hands out for one use. */
public interface SessionToken {
}
