/*
 * Returns the first element of the held pair as a SourceComponent after a null check, reading the
 * pair anew on each call.
 */
package app.ads3;

public final class SourceProvider implements Provider3 {
    public final Pair2 source;

    @Override
    public final Object get() {
        SourceComponent sourceComponent = (SourceComponent) this.source.first;
        Preconditions.checkProvidesNotNull(sourceComponent);
        return sourceComponent;
    }

    public SourceProvider(Pair2 pair2) {
        this.source = pair2;
    }
}
