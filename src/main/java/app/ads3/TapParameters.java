package app.ads3;

/** One render of an ad after a tap, with the options it renders with; start() begins it. */
public abstract class TapParameters {
    public final RenderOptions options = new RenderOptions();

    public abstract void start();

    /** What a render carries over from the one before it. */
    public static final class RenderOptions {
        public Object state;
    }
}
