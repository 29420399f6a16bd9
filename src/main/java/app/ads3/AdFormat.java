package app.ads3;

public enum AdFormat {
    Rewarded(1), Interstitial(2), AppOpen(3), UNSPECIFIED(0), REWARDED_INTERSTITIAL(4), REWARD_BASED_VIDEO_AD(5);

    /** The format's number in the request messages (AdRequestProto). */
    public final int number;

    AdFormat(int number) {
        this.number = number;
    }

    /** The format with this number, or null if none has it. */
    public static AdFormat forNumber(int number) {
        for (AdFormat format : values()) {
            if (format.number == number) {
                return format;
            }
        }
        return null;
    }

    /** A format code as a request carries it: a number no format has reads as UNSPECIFIED's. */
    public static int toAdFormat(int code) {
        return forNumber(code) == null ? UNSPECIFIED.number : code;
    }
}
