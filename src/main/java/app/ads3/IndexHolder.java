package app.ads3;

/** An index that may change; DelegatingCallback3's supplier reads it on each get. */
public final class IndexHolder {
    public int index;
}
