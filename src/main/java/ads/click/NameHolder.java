package ads.click;

/** A name, as ValueSupplier's kind 0 reads and lowercases it; nothing constructs one yet. */
public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
