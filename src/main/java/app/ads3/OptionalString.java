/*
 * Immutable holder for a string that may be null.
 */
package app.ads3;

import javax.annotation.Nullable;

public final class OptionalString {
    @Nullable
    public final String value;

    public OptionalString(@Nullable String str) {
        this.value = str;
    }
}
