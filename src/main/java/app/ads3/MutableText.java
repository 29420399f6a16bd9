package app.ads3;

/** The session value ServiceProvider hands to ThreadPool as its fourth part. */
public class MutableText {
}
