/*
 * Forwards buddy state changes to the main activity's handler as message code 4 carrying this
 * buddy, and keeps the config it was built with so settings can be rebuilt.
 */
package app.call.ui;

import android.os.Message;

import com.pellenor.wifiapp.MainActivity;

import org.pjsip.pjsua2.Buddy;
import org.pjsip.pjsua2.BuddyConfig;

public final class SipBuddy extends Buddy {
    public BuddyConfig config;

    @Override
    public final void onBuddyState() {

        final MainActivity listener = (MainActivity) SipApplication.listener;
        try {
            Message.obtain(listener.mainHandler,
                    4, this).sendToTarget();
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    public SipBuddy(final BuddyConfig config) {
        this.config = config;
    }

}
