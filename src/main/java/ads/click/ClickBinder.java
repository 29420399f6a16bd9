package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the click binder: the value of its input.
 */
public final class ClickBinder implements ProviderContract {
    public final Object[] inputs;

    public ClickBinder(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
