/*
 * Callback that receives a HashMap once the map is ready.
 */
package app.ads3;

import java.util.HashMap;

public interface MapCallback {
    void onMapReady(HashMap map);
}
