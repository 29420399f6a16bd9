package app.proto;

import oblanex.PackagePlaceholder;
import play.core.protocol.Provider2;

/** Gives the asset pack module its package placeholder. */
public final class ProtoDefaults {
    public static final Provider2 defaults = PackagePlaceholder::new;
}
