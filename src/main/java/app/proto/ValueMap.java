/*
 * Holder for one mutable HashMap, exposed directly as a public field.
 */
package app.proto;

import java.util.HashMap;

public final class ValueMap {
    public final HashMap values = new HashMap<>();
}
