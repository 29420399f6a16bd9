/*
 * Dialog click handler that opens a fixed help page through MainThread.openUrl using the
 * controller's context. Which button was pressed makes no difference.
 */
package app.ads2;

import android.content.DialogInterface;
import android.net.Uri;

import app.core.ServiceLocator;

public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final DebugGestureController identified;
    public LinkClickListener(DebugGestureController identified) {
        this.identified = identified;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainThread mainThread = ServiceLocator.instance.cacheManager;
        MainThread.openUrl(this.identified.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
