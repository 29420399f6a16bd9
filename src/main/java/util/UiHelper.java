package util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fits views laid out for a 360 dp wide design to the width of the screen, and sizes the view that
 * stands behind the status bar.
 */
public final class UiHelper {
    public static final int DESIGN_WIDTH_DP = 360;
    public static float scale = 1f;
    public static float density = 1f;
    public static int statusBarHeight;

    public static void init(Activity activity) {
        Resources resources = activity.getResources();
        density = resources.getDisplayMetrics().density;
        scale = resources.getDisplayMetrics().widthPixels / (DESIGN_WIDTH_DP * density);
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Pixels for a size in design dp. */
    public static int dimension(int dp) {
        return Math.round(dp * density * scale);
    }

    private static int fit(int px) {
        return px > 0 ? Math.round(px * scale) : px;
    }

    /** Scales the view's fixed size, margins, padding and text to the screen. */
    public static void register(View view) {
        if (view == null || scale == 1f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = fit(params.width);
            params.height = fit(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(fit(margins.leftMargin), fit(margins.topMargin), fit(margins.rightMargin),
                        fit(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(fit(view.getPaddingLeft()), fit(view.getPaddingTop()), fit(view.getPaddingRight()),
                fit(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
    }

    /** Gives the view behind the status bar the bar's height. */
    public static void setStatusBar(View statusBar) {
        if (statusBar == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = statusBarHeight;
        statusBar.setLayoutParams(params);
    }
}
