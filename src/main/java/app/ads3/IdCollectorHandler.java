package app.ads3;

/** One of the message handlers AdUrlHelper keeps; no code registers or calls it. */
public final class IdCollectorHandler {
}
