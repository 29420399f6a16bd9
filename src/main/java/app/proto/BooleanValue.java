/*
 * Wraps one primitive boolean as a script Value, converting it to a number, string or Boolean on
 * demand and answering only the toString method call; equality and hashing depend on the wrapped
 * flag alone.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements Value {
    public final boolean value;

    /**
     * A null argument is stored as false, so the field never needs a null check.
     */
    public BooleanValue(Boolean value) {
        this.value = value == null ? false : value.booleanValue();
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false to 0.0.
        return this.value? 1.0d : 0.0d;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Iterator keyIterator() {
        // A boolean has no keys to enumerate, so null is returned.
        return null;
    }

    @Override
    public final Value copy() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        if (this.value == ((BooleanValue) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Value evaluate(String str, EvalContext evalContext, ArrayList arguments) {
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Any other method name fails; for false and "foo" the message reads "false.foo is not a
        // function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", new Object[]{Boolean.toString(this.value), str}));
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
