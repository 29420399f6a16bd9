package app.ads3;

/** One listener of a ListenerSet and the flags of the events it got since the last flush. */
public final class ListenerSetEntry {
    public Object listener;
    public final EventFlags eventFlags = new EventFlags();
    /** Whether events reached the listener since its flags were last handed on. */
    public boolean enabled;
    public boolean released;
}
