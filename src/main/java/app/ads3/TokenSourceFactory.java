package app.ads3;

import java.util.Set;

/**
 * Gives the token source: kind 1 builds the composite listener over its input set; other kinds
 * hand on their inputs' values, paired with the executor among them.
 */
public final class TokenSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public TokenSourceFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return new CompositeListener((Set) RenderInputs.valueOf(inputs[0]));
        }
        return RenderInputs.product(inputs);
    }
}
