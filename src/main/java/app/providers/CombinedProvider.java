package app.providers;

import play.core.protocol.Provider2;

/** Provides the Play Store manager, or the local testing one while local testing is set. */
public final class CombinedProvider implements Provider2 {
    public final Provider2 storeManager;
    public final Provider2 testingManager;
    public final Provider2 contextProvider;
    public boolean localTesting;

    public CombinedProvider(Provider2 storeManager, Provider2 testingManager, Provider2 contextProvider) {
        this.storeManager = storeManager;
        this.testingManager = testingManager;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return (localTesting ? testingManager : storeManager).get();
    }
}
