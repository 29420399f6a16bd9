package app.proto;

import java.util.ArrayList;

/** Unary minus and typeof. */
public final class UnaryOperator extends BaseOperator {
    public UnaryOperator() {
        operators.add(CompareOp.NEGATE);
        operators.add(CompareOp.TYPEOF);
    }

    @Override
    public final Value apply(String name, EvalContext context, ArrayList args) {
        CompareOp op = Operators.forName(name);
        Operators.checkArity(op.name(), 1, args);
        Value value = context.resolve((Value) args.get(0));
        switch (op) {
            case NEGATE:
                return new NumberValue(-value.asNumber());
            case TYPEOF:
                if (value instanceof NullValue) {
                    return new StringValue("undefined");
                }
                if (value instanceof NumberValue) {
                    return new StringValue("number");
                }
                if (value instanceof StringValue) {
                    return new StringValue("string");
                }
                if (value instanceof BooleanValue) {
                    return new StringValue("boolean");
                }
                if (value instanceof NamedObject) {
                    return new StringValue("function");
                }
                return new StringValue("object");
            default:
                unknownOperator(name);
                throw null;
        }
    }
}
