package app.ads3;

public class AdsContext {
    /** The shared context ad views take their helpers from. */
    public static final AdsContext serviceLocator = new AdsContext();

    public final ViewHelper viewHelper = new ViewHelper();
}
