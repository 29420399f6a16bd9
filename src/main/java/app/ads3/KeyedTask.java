package app.ads3;

/**
 * A request's task as DispatchWrapper's kind 0 reads it: its key and its name. Nothing constructs
 * kind 0 from the program's start, so nothing assigns these yet.
 */
public final class KeyedTask {
    public Object key;
    public String name;
}
