package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class DisplayUtils {

    /** dp in pixels at the screen's density. */
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** A length of the app's 1080-pixel-wide design, in pixels of this screen's width. */
    public static int dp(int designPx) {
        return Math.round(dpFloat(designPx));
    }

    public static float dpFloat(int designPx) {
        return designPx * Resources.getSystem().getDisplayMetrics().widthPixels / 1080f;
    }

    /** Sizes a page's status-bar spacer to the status bar, which the pages draw under. */
    public static void applyStatusBarPadding(View spacer) {
        Resources res = spacer.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        spacer.getLayoutParams().height = id == 0 ? 0 : res.getDimensionPixelSize(id);
        spacer.requestLayout();
    }

    /** Scales a view's fixed width and height from the 360 dp design width to this screen's. */
    public static void applyPadding(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float scale = metrics.widthPixels / (360 * metrics.density);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width > 0) {
            params.width = Math.round(params.width * scale);
        }
        if (params.height > 0) {
            params.height = Math.round(params.height * scale);
        }
        view.requestLayout();
    }
}
