/*
 * Provider whose result depends on providerId: id 0 wraps the source's context in an
 * AppContextWrapper, and any other id picks a rewarded ad format from the request info.
 */
package app.ads3;

public final class AdFormatProvider implements Provider3 {
    public final int providerId;
    public final Provider3 source;

    public AdFormatProvider(Provider3 source, int id) {
        this.providerId = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                return new AppContextWrapper(((ContextProvider2) this.source).getContext2());
            default:
                // A trackType of exactly 3 gives REWARDED_INTERSTITIAL, and every other value,
                // such as 1, gives REWARD_BASED_VIDEO_AD.
                return ((DataSource) this.source).getRequestInfo().storage.trackType == 3 ? AdFormat.REWARDED_INTERSTITIAL
                        : AdFormat.REWARD_BASED_VIDEO_AD;
        }
    }
}
