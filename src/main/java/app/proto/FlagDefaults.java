/*
 * Creates three session flags from one FlagFactory at class load and keeps only the first; isReady
 * returns that flag's current value, and onDone does nothing.
 */
package app.proto;

import android.net.Uri;

public final class FlagDefaults implements Completable {
    public static final Flag checkOnResetFlag;

    static {
        Uri uri = UriFactory.getUri();
        FlagFactory factory = new FlagFactory(uri, false, true);
        checkOnResetFlag = factory.createFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        // The Flag objects from these two calls are discarded, so nothing in this class reads
        // them.
        factory.createFlag("measurement.client.sessions.check_on_startup", true);
        factory.createFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isReady() {
        return (Boolean) checkOnResetFlag.get();
    }

    @Override
    public final void onDone() {
    }
}
