package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the click source: the values of its inputs, paired with the executor among them.
 */
public final class ClickSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ClickSourceFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
