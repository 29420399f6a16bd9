/*
 * Script null value: it converts to false, 0.0 and "null", has no keys, and any method call on it
 * throws IllegalStateException.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements Value {
    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return 0.0d;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final Value copy() {
        // Copying yields Value.UNDEFINED rather than another NullValue.
        return Value.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this || (obj instanceof NullValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final Value evaluate(String functionName, EvalContext context, ArrayList arguments) {
        throw new IllegalStateException(String.format("null has no function %s", new Object[]{functionName}));
    }

    @Override
    public final int hashCode() {
        // Constant because all NullValue instances compare equal, which keeps hashCode consistent
        // with equals.
        return 1;
    }
}
