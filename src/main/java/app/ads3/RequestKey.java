/*
 * Immutable key of a session id and two booleans, with equality by all three fields and a hash
 * built from the same fields.
 */
package app.ads3;

import android.text.TextUtils;

public final class RequestKey {

    public final String sessionId;
    public final boolean enabled;
    public final boolean active;

    public RequestKey(String sessionId, boolean enabled, boolean active) {
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        int h = Strings.combine(sessionId, 31, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (h + (enabled ? 1231 : 1237)) * 31
                + (active ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != RequestKey.class) {
            return false;
        }
        RequestKey that = (RequestKey) other;
        // TextUtils.equals treats two null session ids as equal.
        return TextUtils.equals(this.sessionId, that.sessionId)
                && this.enabled == that.enabled
                && this.active == that.active;
    }

}
