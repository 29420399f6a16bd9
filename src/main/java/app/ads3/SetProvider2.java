/*
 * Provider whose get wraps what its source supplies, chosen by kind.
 */
package app.ads3;

import java.util.Set;

public final class SetProvider2 implements ProviderContract {
    public final int kind;
    public final Provider3 source;

    public SetProvider2(Provider3 provider3, int i) {
        this.kind = i;
        this.source = provider3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Kind 0 needs a source yielding a StaticTaskRunner, which is adapted as a
                // callback.
                StaticTaskRunner runner = (StaticTaskRunner) ((Provider3) obj).get();
                return new CallbackAdapter2(runner);
            default:
                // Every other kind needs the source to be a UnionSetSupplier, and its set is
                // wrapped.
                Set set = ((UnionSetSupplier) obj).get();
                return new SetWrapper(set);
        }
    }
}
