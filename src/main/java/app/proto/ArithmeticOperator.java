package app.proto;

import java.util.ArrayList;

/** The arithmetic operators, with JavaScript's rules: + joins when either side is a string. */
public final class ArithmeticOperator extends BaseOperator {
    public ArithmeticOperator() {
        operators.add(CompareOp.ADD);
        operators.add(CompareOp.SUBTRACT);
        operators.add(CompareOp.MULTIPLY);
        operators.add(CompareOp.DIVIDE);
        operators.add(CompareOp.MODULUS);
    }

    @Override
    public final Value apply(String name, EvalContext context, ArrayList args) {
        CompareOp op = Operators.forName(name);
        Operators.checkArity(op.name(), 2, args);
        Value first = context.resolve((Value) args.get(0));
        Value second = context.resolve((Value) args.get(1));
        switch (op) {
            case ADD:
                if (isText(first) || isText(second)) {
                    return new StringValue(first.asString() + second.asString());
                }
                return new NumberValue(first.asNumber() + second.asNumber());
            case SUBTRACT:
                return new NumberValue(first.asNumber() - second.asNumber());
            case MULTIPLY:
                return new NumberValue(first.asNumber() * second.asNumber());
            case DIVIDE:
                return new NumberValue(first.asNumber() / second.asNumber());
            case MODULUS:
                return new NumberValue(first.asNumber() % second.asNumber());
            default:
                unknownOperator(name);
                throw null;
        }
    }

    // Numbers, booleans, null and undefined add as numbers; anything else as its text.
    private static boolean isText(Value value) {
        return !(value instanceof NumberValue || value instanceof BooleanValue || value instanceof NullValue
                || value instanceof NullValue2);
    }
}
