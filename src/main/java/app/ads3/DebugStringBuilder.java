package app.ads3;

/** The session value ServiceProvider hands to ThreadPool as its second part. */
public class DebugStringBuilder {
}
