/*
 * Holds a status code and a nullable session token as an immutable value. Equality and hashing use
 * only these two values, and equals accepts any DisplayState through its getters.
 */
package app.ads3;

public final class OverlayDisplayState extends DisplayState {
    public final int statusCode;
    public final String sessionToken;

    public OverlayDisplayState(int i, String str) {
        statusCode = i;
        this.sessionToken = str;
    }

    @Override
    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares through the getters, so an instance can equal another DisplayState subclass
        // carrying the same code and token; two null tokens match.
        return (o == this) || ((o instanceof DisplayState) && statusCode == ((DisplayState) o).getStatusCode() &&
                (sessionToken == null ? (((DisplayState) o).getSessionToken() == null) :
                        sessionToken.equals(((DisplayState) o).getSessionToken())));
    }

    @Override
    public final int hashCode() {
        // A null token contributes 0, so the hash is then just (statusCode ^ 1000003) * 1000003.
        int i = (statusCode ^ 1000003) * 1000003;
        return (sessionToken == null ? 0 : sessionToken.hashCode()) ^ i;
    }

    @Override
    public final String getSessionToken() {
        return sessionToken;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OverlayDisplayState{statusCode=");
        sb.append(statusCode);
        sb.append(", sessionToken=");
        sb.append(sessionToken);
        sb.append("}");
        return sb.toString();
    }
}
