package app.credits;

import play.core.protocol.Provider2;

/** Provides the update manager that reaches the Play Store, made from the context. */
public final class ResultProvider implements Provider2 {
    public final Provider2 contextProvider;
    public final Provider2 managerProvider;

    public ResultProvider(Provider2 contextProvider, Provider2 managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        return managerProvider.get();
    }
}
