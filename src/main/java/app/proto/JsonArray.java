package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

/** An array of the script interpreter, with the array functions that scripts call on it. */
public final class JsonArray implements Value {
    public final ArrayList elements = new ArrayList();

    public final int size() {
        return elements.size();
    }

    /** The element at index; undefined past the end. */
    public final Value get(int index) {
        return index < elements.size() ? (Value) elements.get(index) : UNDEFINED;
    }

    /** The index that the next element takes: one past the last. */
    public final int nextIndex() {
        return elements.size();
    }

    /** Puts value at index; past the end, the array grows with undefined up to it. */
    public final void add(int index, Value value) {
        while (elements.size() < index) {
            elements.add(UNDEFINED);
        }
        if (index == elements.size()) {
            elements.add(value);
        } else {
            elements.set(index, value);
        }
    }

    /** The elements joined by separator, undefined and null ones empty. */
    public final String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            Value element = (Value) elements.get(i);
            if (element != UNDEFINED && element != NULL_VALUE) {
                builder.append(element.asString());
            }
        }
        return builder.toString();
    }

    @Override
    public final String asString() {
        return join(",");
    }

    /** As in JavaScript: an empty array is 0, one element is its number, more are NaN. */
    @Override
    public final Double asNumber() {
        return elements.isEmpty() ? 0.0d : elements.size() == 1 ? get(0).asNumber() : Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator keyIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final Value evaluate(String name, EvalContext context, ArrayList arguments) {
        switch (name) {
            case "toString":
                return new StringValue(asString());
            case "join":
                return new StringValue(join(arguments.isEmpty() ? "," : context.evaluate((Value) arguments.get(0)).asString()));
            case "push":
                for (Object argument : arguments) {
                    elements.add(context.evaluate((Value) argument));
                }
                return new NumberValue((double) elements.size());
            default:
                throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), name));
        }
    }

    @Override
    public final Value copy() {
        JsonArray copy = new JsonArray();
        for (Object element : elements) {
            copy.elements.add(((Value) element).copy());
        }
        return copy;
    }
}
