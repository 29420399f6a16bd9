package ads.client;

/** The version of the lite SDK, as major, minor and micro numbers. */
public final class LiteSdkVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public LiteSdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
