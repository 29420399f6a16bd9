package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Signal that ends a statement early: continue, break or return, with the value a return carries.
 */
public final class Completion implements Value {
    public final String type;
    public final Value value;

    public Completion(String type) {
        this(type, Value.UNDEFINED);
    }

    public Completion(String type, Value value) {
        this.type = type;
        this.value = value;
    }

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
        return type;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final Value copy() {
        return this;
    }

    @Override
    public final Value evaluate(String functionName, EvalContext context, ArrayList arguments) {
        throw new IllegalStateException(String.format("Control does not have function %s", functionName));
    }
}
