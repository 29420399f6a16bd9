/*
 * Each get() call returns the eventSource field of the given EventComponents, read at call time.
 */
package app.ads3;

public final class ValueProvider2 implements ProviderContract {

    public final EventComponents source;

    @Override
    public final Object get() {
        return source.eventSource;
    }

    public ValueProvider2(EventComponents eventComponents) {
        this.source = eventComponents;
    }
}
