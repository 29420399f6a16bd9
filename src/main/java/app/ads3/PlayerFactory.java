/*
 * Builds a new PlayerImplementation on each get call. It pulls one value from each of six
 * suppliers and creates a fresh AdRequestBuilder for each player.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PlayerFactory implements ProviderContract {
    public final Provider3 contextSupplier;
    public final Provider3 executorSupplier;
    /**
     * Despite its name, this supplies the ConfigHolder passed to the player.
     */
    public final Provider3 clockSupplier;
    public final Provider3 bandwidthSupplier;
    public final Provider3 pipelineSupplier;
    public final Provider3 trackSupplier;

    /**
     * The fourth supplier is typed as RewardedProvider so that get can call its typed get
     * directly.
     */
    public PlayerFactory(NullableHolder nullableHolder, Provider3 provider3, NullableHolder nullableHolder2, RewardedProvider rewardedProvider, Provider3 provider32, Provider3 provider33) {
        this.contextSupplier = nullableHolder;
        this.executorSupplier = provider3;
        this.clockSupplier = nullableHolder2;
        this.bandwidthSupplier = rewardedProvider;
        this.pipelineSupplier = provider32;
        this.trackSupplier = provider33;
    }

    @Override
    public final Object get() {
        Provider3 provider3 = this.contextSupplier;
        Context context = (Context) provider3.get();
        Provider3 provider32 = this.executorSupplier;
        Executor executor = (Executor) provider32.get();
        Provider3 provider33 = this.clockSupplier;
        ConfigHolder configService = (ConfigHolder) provider33.get();
        Provider3 provider34 = this.bandwidthSupplier;
        // The cast holds because the constructor only accepts a RewardedProvider for this field.
        RequestHandler2 bandwidthMeter = ((RewardedProvider) provider34).get();
        Provider3 provider35 = this.pipelineSupplier;
        ListenerDelegate configManager = (ListenerDelegate) provider35.get();
        AdRequestBuilder trackNameProvider = new AdRequestBuilder();
        Provider3 provider36 = this.trackSupplier;
        LicenseHandler licenseManager = (LicenseHandler) provider36.get();
        // Suppliers are queried on every call, so each player gets whatever instances the
        // suppliers return at that time.
        return new PlayerImplementation(context, executor, configService, bandwidthMeter, configManager, trackNameProvider, licenseManager);
    }
}
