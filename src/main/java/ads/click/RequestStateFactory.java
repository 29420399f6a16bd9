package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the request state of a request module: the values of its inputs.
 */
public final class RequestStateFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public RequestStateFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
