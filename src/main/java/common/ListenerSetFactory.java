package common;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;
import app.ads3.StaticTaskRunner;

import java.util.Set;

/**
 * Gives the listener set: kind 0 builds the static task runner over its input set; other kinds
 * hand on their inputs' values, paired with the executor among them.
 */
public final class ListenerSetFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ListenerSetFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh};
        this.kind = -1;
    }

    public ListenerSetFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    public ListenerSetFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return new StaticTaskRunner((Set) RenderInputs.valueOf(inputs[0]));
        }
        return RenderInputs.product(inputs);
    }
}
