/*
 * Builder whose two constructors start from different default instances.
 */
package app.ads3;

public final class FallbackTask extends BaseBuilder implements Provider2 {
    public FallbackTask() {
        super(Callable.create());
    }

    public FallbackTask(int i) {
        super(FallbackConfig.defaultInstance());
    }
}
