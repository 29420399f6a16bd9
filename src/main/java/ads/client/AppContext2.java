package ads.client;

/**
 * The shared ad services, as the flag readers reach them.
 */
public final class AppContext2 {
    public static final AdsServices INSTANCE = AdsServices.INSTANCE;
    public static final AdsServices instance = INSTANCE;

    private AppContext2() {
    }
}
