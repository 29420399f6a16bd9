package oblanex;

public class ClickUtils {

    private static long lastClick = -500;

    /** Whether this click comes within half a second of the last one, which it then replaces. */
    public static synchronized boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
