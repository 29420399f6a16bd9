package app.proto;

/** A marker value that stands for a state, compared by identity and printed as its name. */
public final class StatusCode {
    public final int kind;
    public final String name;

    public StatusCode(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
