package app.ads3;

/** A callback of one of several kinds, chosen by kind when it is made. */
public final class MultiCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }
}
