/*
 * Ignores its input and returns the source's current getSwitch value on each apply.
 */
package app.ads3;

public final class ResultSupplier implements Transformer {
    public final SwitchableProvider source;

    public ResultSupplier(SwitchableProvider source2) {
        source = source2;
    }
    @Override
    public final Object apply(Object obj) {

        return source.getSwitch();
    }
}
