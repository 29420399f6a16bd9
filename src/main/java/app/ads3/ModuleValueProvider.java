/*
 * Returns the module's value field as it stands at each call to get, not as it was at
 * construction.
 */
package app.ads3;

public final class ModuleValueProvider implements Provider3 {
    public final ModuleState module;

    public ModuleValueProvider(ModuleState module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.value;
    }
}
