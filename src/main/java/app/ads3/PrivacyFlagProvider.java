/*
 * Provides true whenever the settings value is non-null; otherwise it returns the privacy flag
 * read from the AdsServices rpService.
 */
package app.ads3;

public final class PrivacyFlagProvider implements ProviderContract {
    public final Provider3 provider;

    public PrivacyFlagProvider(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Boolean get() {
        return Boolean.valueOf(((SettingsComponentProvider) this.provider).getSettings().getValue() != null ? true : ((Boolean) ads.client.AdsServices.INSTANCE.rpService.read(Flags.privacyFlag)).booleanValue());
    }
}
