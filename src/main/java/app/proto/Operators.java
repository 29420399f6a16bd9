package app.proto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The checks and conversions that the script functions and operators share. */
public final class Operators {
    private Operators() {}

    /** Fails unless the function got exactly the given number of arguments. */
    public static void checkArgCount(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, arguments.size()));
        }
    }

    public static void checkArgumentCount(String name, int count, List arguments) {
        checkArgCount(name, count, arguments);
    }

    public static void checkArity(String name, int count, List arguments) {
        checkArgCount(name, count, arguments);
    }

    /** Fails unless the function got at least the given number of arguments. */
    public static void checkMinArgs(String name, int count, List arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, arguments.size()));
        }
    }

    public static void validate(EvalContext context) {
        if (context == null) {
            throw new IllegalArgumentException("A script function needs its evaluation context.");
        }
    }

    /** The operator of the given code or name. */
    public static CompareOp forName(String name) {
        // Programs name an operator by its code, as ResourceLookup registers it.
        for (CompareOp op : CompareOp.values()) {
            if (String.valueOf(op.code).equals(name)) {
                return op;
            }
        }
        return CompareOp.valueOf(name);
    }

    /** Drops the fraction, as JavaScript does: NaN is 0, infinities and zeros stay. */
    public static double truncate(Double number) {
        if (number.isNaN()) {
            return 0.0d;
        }
        if (number.isInfinite() || number == 0.0d) {
            return number;
        }
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    public static int toInt(Double number) {
        return (int) truncate(number);
    }

    /** Strict equality (===): values of the same kind and the same content; NaN is never equal. */
    public static boolean isIdentical(Value first, Value second) {
        if (first.getClass() != second.getClass()) {
            return false;
        }
        if (first instanceof NullValue || first instanceof NullValue2) {
            return true;
        }
        if (first instanceof NumberValue) {
            double number = first.asNumber();
            return !Double.isNaN(number) && number == second.asNumber();
        }
        if (first instanceof StringValue || first instanceof BooleanValue) {
            return first.equals(second);
        }
        return first == second;
    }

    /** The properties of a script object as plain Java values, nested objects as nested maps. */
    public static HashMap<String, Object> toMap(ObjectValue object) {
        HashMap<String, Object> map = new HashMap<>();
        for (Object key : object.properties.keySet()) {
            Value value = (Value) object.properties.get(key);
            Object plain;
            if (value instanceof ObjectValue) {
                plain = toMap((ObjectValue) value);
            } else if (value instanceof NumberValue) {
                plain = value.asNumber();
            } else if (value instanceof BooleanValue) {
                plain = value.asBoolean();
            } else if (value instanceof NullValue || value instanceof NullValue2) {
                plain = null;
            } else {
                plain = value.asString();
            }
            map.put((String) key, plain);
        }
        return map;
    }
}
