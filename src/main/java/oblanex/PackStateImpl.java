package oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

/** The state of one asset pack, as the pack state notifications hand it on. */
public final class PackStateImpl extends AssetPackState {
}
