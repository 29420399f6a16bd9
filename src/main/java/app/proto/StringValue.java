package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

/** A string of the script interpreter, with the string functions that scripts call on it. */
public final class StringValue implements Value {
    public final String value;

    public StringValue(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public final String asString() {
        return value;
    }

    /** As in JavaScript: a blank string is 0, a string that is no number is NaN. */
    @Override
    public final Double asNumber() {
        String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(trimmed);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final Boolean asBoolean() {
        return !value.isEmpty();
    }

    @Override
    public final Iterator keyIterator() {
        return new StringCharIterator(this);
    }

    @Override
    public final Value copy() {
        return new StringValue(value);
    }

    @Override
    public final Value evaluate(String name, EvalContext context, ArrayList arguments) {
        switch (name) {
            case "toString":
                return this;
            case "toLowerCase":
                return new StringValue(value.toLowerCase());
            case "toUpperCase":
                return new StringValue(value.toUpperCase());
            case "trim":
                return new StringValue(value.trim());
            case "charAt": {
                int index = intArgument(context, arguments, 0, 0);
                return index < 0 || index >= value.length() ? EMPTY_STRING : new StringValue(String.valueOf(value.charAt(index)));
            }
            case "concat": {
                StringBuilder builder = new StringBuilder(value);
                for (Object argument : arguments) {
                    builder.append(context.evaluate((Value) argument).asString());
                }
                return new StringValue(builder.toString());
            }
            case "indexOf":
                return new NumberValue((double) value.indexOf(stringArgument(context, arguments), intArgument(context, arguments, 1, 0)));
            case "lastIndexOf":
                return new NumberValue((double) value.lastIndexOf(stringArgument(context, arguments), intArgument(context, arguments, 1, value.length())));
            case "substring": {
                int start = clamp(intArgument(context, arguments, 0, 0));
                int end = clamp(intArgument(context, arguments, 1, value.length()));
                return new StringValue(value.substring(Math.min(start, end), Math.max(start, end)));
            }
            default:
                throw new IllegalArgumentException(String.format("%s.%s is not a function.", value, name));
        }
    }

    private String stringArgument(EvalContext context, ArrayList arguments) {
        return arguments.isEmpty() ? "undefined" : context.evaluate((Value) arguments.get(0)).asString();
    }

    private int intArgument(EvalContext context, ArrayList arguments, int position, int fallback) {
        if (arguments.size() <= position) {
            return fallback;
        }
        double number = context.evaluate((Value) arguments.get(position)).asNumber();
        return Double.isNaN(number) ? 0 : (int) number;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, value.length()));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof StringValue && value.equals(((StringValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "\"" + value + "\"";
    }
}
