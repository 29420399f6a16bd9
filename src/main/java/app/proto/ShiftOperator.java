package app.proto;

import java.util.ArrayList;

/** <<, >> and >>>; the shift count uses its low five bits. */
public final class ShiftOperator extends BaseOperator {
    public ShiftOperator() {
        operators.add(CompareOp.BITWISE_LEFT_SHIFT);
        operators.add(CompareOp.BITWISE_RIGHT_SHIFT);
        operators.add(CompareOp.BITWISE_UNSIGNED_RIGHT_SHIFT);
    }

    @Override
    public final Value apply(String name, EvalContext context, ArrayList args) {
        CompareOp op = Operators.forName(name);
        Operators.checkArity(op.name(), 2, args);
        int value = BitwiseOperator.toInt32(context.resolve((Value) args.get(0)));
        int count = BitwiseOperator.toInt32(context.resolve((Value) args.get(1))) & 31;
        switch (op) {
            case BITWISE_LEFT_SHIFT:
                return new NumberValue((double) (value << count));
            case BITWISE_RIGHT_SHIFT:
                return new NumberValue((double) (value >> count));
            case BITWISE_UNSIGNED_RIGHT_SHIFT:
                return new NumberValue((double) ((value & 0xFFFFFFFFL) >>> count));
            default:
                unknownOperator(name);
                throw null;
        }
    }
}
