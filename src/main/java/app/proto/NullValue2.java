package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script's undefined value: false, not a number, and printed as "undefined".
 */
public final class NullValue2 implements Value {
    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final Value copy() {
        return Value.NULL_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NullValue2;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Value evaluate(String functionName, EvalContext context, ArrayList arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s", functionName));
    }
}
