package app.credits;

import play.core.protocol.Provider2;

/** Provides the update manager that the component hands out. */
public final class ActiveViewListener implements Provider2 {
    public final Provider2 managerProvider;

    public ActiveViewListener(Provider2 managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        return managerProvider.get();
    }
}
