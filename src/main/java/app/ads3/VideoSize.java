package app.ads3;

/** The size of the decoded video that the player reports to its listeners. */
public final class VideoSize {
}
