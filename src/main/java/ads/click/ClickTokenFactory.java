package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the click token: the value of its input.
 */
public final class ClickTokenFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ClickTokenFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
