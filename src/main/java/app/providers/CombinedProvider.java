package app.providers;

import play.core.protocol.Provider2;

/** Provides the Play Store manager; the local testing one is kept, and this app never turns local testing on. */
public final class CombinedProvider implements Provider2 {
    public final Provider2 storeManager;
    public final Provider2 testingManager;
    public final Provider2 contextProvider;

    public CombinedProvider(Provider2 storeManager, Provider2 testingManager, Provider2 contextProvider) {
        this.storeManager = storeManager;
        this.testingManager = testingManager;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return storeManager.get();
    }
}
