/*
 * Each get returns the wrapped reader's bytesRead as it stands at that moment, not at
 * construction.
 */
package app.ads3;

public final class ValueHolder2 implements ProviderContract {
    public final VarIntReader reader;

    public ValueHolder2(VarIntReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object get() {
        return this.reader.bytesRead;
    }
}
