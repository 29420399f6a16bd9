/*
 * Builder for AdRequestConfig messages, seeded with AdRequestConfig's shared default instance.
 */
package app.ads3;

public final class EmptyMessageBuilder extends BaseBuilder<AdRequestConfig> implements Provider2 {
    public EmptyMessageBuilder() {
        super(AdRequestConfig.getDefaultInstance());
    }

    public EmptyMessageBuilder(int n) { this(); }
}
