package app.ads3;

import oblanex.Adapter;
import oblanex.AdapterWrapper;
import play.core.protocol.Provider2;

/** Wraps the asset pack storage that its provider gives; kind names the binding. */
public final class StateProcessor implements Provider2 {
    public final int kind;
    public final Provider2 storageProvider;

    public StateProcessor(int kind, Provider2 storageProvider) {
        this.kind = kind;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        return new AdapterWrapper((Adapter) storageProvider.get());
    }
}
