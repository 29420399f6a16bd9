package app.ads3;

/** A key's output variant: 0 the public form, 1 the legacy one (RegistryInitializer's constants). */
public class Variant {
    public final int kind;

    public Variant() {
        this(0);
    }

    public Variant(int kind) {
        this.kind = kind;
    }
}
