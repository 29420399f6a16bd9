package app.ads3;

import java.util.Set;

/**
 * Gives the tracker set over the listeners of its input set.
 */
public final class TrackerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public TrackerFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new TrackerSet((Set) RenderInputs.valueOf(inputs[0]));
    }
}
