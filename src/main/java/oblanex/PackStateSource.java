/*
 * Abstract source of asset pack states, keyed by name, plus a pack size.
 */
package oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

public abstract class PackStateSource {
    public abstract Map<String, AssetPackState> getPackStates();

    public abstract long getPackSize();
}
