package app.ads3;

import android.view.View;

/** View helpers of the view tracker. */
public final class ViewUtil {
    /** The ad session a view carries as its tag, or null. */
    public static AdSession getAdSession(View view) {
        Object tag = view.getTag();
        return tag instanceof AdSession ? (AdSession) tag : null;
    }
}
