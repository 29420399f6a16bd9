package app.ads3;

/** A listener of one of several kinds, chosen by kind when it is made. */
public final class MultiListener {
    public final int kind;

    public MultiListener(int kind) {
        this.kind = kind;
    }
}
