package app.ads3;

/** A response a session keeps as its current one: the header it carries, committed once set. */
public abstract class Response {
    public final Header header = new Header();

    public abstract void commit();

    /** The header's value, which a session may set to its token. */
    public static final class Header {
        public String value;
    }
}
