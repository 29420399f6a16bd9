package app.proto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An instruction of a rule program: the name of an operation and its argument values. It is
 * resolved to the operation's result before use, so as a value of its own it is opaque.
 */
public class JsonNamedArray implements Value {
    public final String name;
    public final ArrayList args;

    public JsonNamedArray(String name, List<Value> args) {
        this.name = name;
        this.args = new ArrayList(args);
    }

    @Override
    public final String asString() {
        return name;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final Value evaluate(String functionName, EvalContext context, ArrayList arguments) {
        throw new IllegalStateException(String.format("Instruction does not have function %s", functionName));
    }

    @Override
    public final Value copy() {
        return this;
    }
}
