package ads.click;

import java.util.Set;

import app.ads3.OneShotSet;
import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the switch: the one-shot set of the listeners its bindings give (kind 1), else the values
 * of its inputs, paired with the executor among them.
 */
public final class SwitchFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public SwitchFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth};
        this.kind = kind;
    }

    public SwitchFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return new OneShotSet((Set) RenderInputs.valueOf(inputs[0]));
        }
        return RenderInputs.product(inputs);
    }
}
