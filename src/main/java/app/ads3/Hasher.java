package app.ads3;

public class Hasher {
    public final int kind;

    public Hasher(int kind) {
        this.kind = kind;
    }
}
