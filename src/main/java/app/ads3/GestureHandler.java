/*
 * Reads the "gesture" entry of a callback map and passes the matching GestureType to the
 * controller, always with a true flag. A null or empty entry changes nothing. "shake" and "flick"
 * map to their own types, and any other string maps to NONE.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureHandler implements MapCallback {
    public final GestureController provider;

    public GestureHandler(GestureController provider) {
        this.provider = provider;
    }

    @Override // app.ads3.MapCallback
    public void onMapReady(HashMap map) {
        String str = (String) map.get("gesture");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        char gesture = 65535;
        // The hash comparison only narrows the candidates and equals confirms the match. When
        // nothing matches, gesture stays 65535, which falls through to NONE.
        int hashCode = str.hashCode();
        if (hashCode != 97520651) {
            if (hashCode == 109399814 && str.equals("shake")) {
                gesture = 0;
            }
        } else if (str.equals("flick")) {
            gesture = 1;
        }
        if (gesture == 0) {
            this.provider.setState(GestureType.SHAKE, true);
        } else if (gesture != 1) {
            this.provider.setState(GestureType.NONE, true);
        } else {
            this.provider.setState(GestureType.FLICK, true);
        }
    }
}
