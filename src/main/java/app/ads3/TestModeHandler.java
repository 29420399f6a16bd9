/*
 * Sets test mode from the test_mode_enabled map entry.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.HashMap;

public final class TestModeHandler implements MapCallback {
    public final ServiceBundle settings;

    public TestModeHandler(ServiceBundle settings) {
        this.settings = settings;
    }

    @Override
    public final void onMapReady(HashMap map) {
        String str = (String) map.get("test_mode_enabled");
        // A missing or empty value leaves the setting unchanged; only the exact lowercase "true"
        // enables test mode, and any other text disables it.
        if (!TextUtils.isEmpty(str)) {
            this.settings.setTestModeEnabled(str.equals("true"));
        }
    }
}
