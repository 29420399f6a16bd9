/*
 * Immutable holder for a name, an enabled flag and two option values, either of which may be null.
 */
package app.ads3;

import javax.annotation.Nullable;

public final class NamedOptionPair {

    public final String name;

    @Nullable
    public final OptionValue left;

    @Nullable
    public final OptionValue right;
    public final boolean enabled;

    public NamedOptionPair(String str, @Nullable OptionValue option, @Nullable OptionValue option2,boolean z) {
        name = str;
        left = option;
        right = option2;
        enabled = z;
    }
}
