package app.proto;

import java.util.ArrayList;

/** &, |, ^ and ~ on the operands as 32-bit integers, as JavaScript takes them. */
public final class BitwiseOperator extends BaseOperator {
    public BitwiseOperator() {
        operators.add(CompareOp.BITWISE_AND);
        operators.add(CompareOp.BITWISE_OR);
        operators.add(CompareOp.BITWISE_XOR);
        operators.add(CompareOp.BITWISE_NOT);
    }

    @Override
    public final Value apply(String name, EvalContext context, ArrayList args) {
        CompareOp op = Operators.forName(name);
        if (op == CompareOp.BITWISE_NOT) {
            Operators.checkArity(op.name(), 1, args);
            return new NumberValue((double) ~toInt32(context.resolve((Value) args.get(0))));
        }
        Operators.checkArity(op.name(), 2, args);
        int first = toInt32(context.resolve((Value) args.get(0)));
        int second = toInt32(context.resolve((Value) args.get(1)));
        switch (op) {
            case BITWISE_AND:
                return new NumberValue((double) (first & second));
            case BITWISE_OR:
                return new NumberValue((double) (first | second));
            case BITWISE_XOR:
                return new NumberValue((double) (first ^ second));
            default:
                unknownOperator(name);
                throw null;
        }
    }

    /** The number modulo 2^32 as a signed int: NaN and infinities are 0. */
    public static int toInt32(Value value) {
        double number = value.asNumber();
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return 0;
        }
        return (int) (long) (Operators.truncate(number) % 4294967296.0d);
    }
}
