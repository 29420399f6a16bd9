/*
 * Provider that builds one of three objects from two injected providers, chosen by type. Type 0
 * builds a PreferenceRegistry from a context and the pair held by the second provider. Type 1
 * builds an ExecutorTask, and any other value builds a ResponseParser.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ProviderFactory10 implements ProviderContract {
    // Selects which object get() builds.
    public final int type;
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;

    public ProviderFactory10(Provider3 provider, Provider3 provider2, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                // The second provider must be a ProviderPair here, or the cast throws
                // ClassCastException.
                ProviderPair pair = (ProviderPair) this.secondProvider;
                return new PreferenceRegistry(context, new CallbackHolder((q4.AdResult) pair.first.get(), (ConfigController) pair.second.get()));
            }
            case 1:
                return new ExecutorTask((Handler2) this.firstProvider.get(), (Executor) this.secondProvider.get());
            default: {
                AdResponse response = ((ResultProvider4) this.firstProvider).getResult();
                // Reads the JSON straight from the supplier's source field rather than calling get
                // on the provider.
                JSONObject json = (JSONObject) ((JsonSupplier) this.secondProvider).source.timestampAdjuster;
                Preconditions.checkNotNull(json);
                return new ResponseParser(response, json);
            }
        }
    }
}
