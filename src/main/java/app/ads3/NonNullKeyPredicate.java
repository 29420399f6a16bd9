/*
 * Stateless matcher that accepts a Map.Entry only when its key is not null; any other object
 * throws ClassCastException.
 */
package app.ads3;

import java.util.Map;

public final class NonNullKeyPredicate implements Matcher2 {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    @Override
    public final boolean matches(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
