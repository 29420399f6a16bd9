package app.ads3;

/**
 * A named marker value. Markers are compared by identity, so only the shared instance matches;
 * the name is for reading only.
 */
public final class Symbol {
    public final int kind;
    public final String name;

    public Symbol(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
