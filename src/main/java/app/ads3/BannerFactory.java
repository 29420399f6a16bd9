package app.ads3;

import java.util.Set;

/**
 * Gives the banner: the composite listener of the listeners its binding set gives (kind 1), else
 * the values of its inputs, paired with the executor among them.
 */
public final class BannerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public BannerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public BannerFactory(Object first, int kind) {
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
