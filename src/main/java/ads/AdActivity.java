package ads;

import android.app.Activity;

/**
 * The activity the ads SDK declares for its full-screen ads (the manifest names it); AdUtils keeps
 * its class name to tell the SDK's own activities apart.
 */
public final class AdActivity extends Activity {
}
