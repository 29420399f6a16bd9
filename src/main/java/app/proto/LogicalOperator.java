package app.proto;

import java.util.ArrayList;

/** &&, || and !: the right side of && and || is evaluated only when it decides the result. */
public final class LogicalOperator extends BaseOperator {
    public LogicalOperator() {
        operators.add(CompareOp.AND);
        operators.add(CompareOp.OR);
        operators.add(CompareOp.NOT);
    }

    @Override
    public final Value apply(String name, EvalContext context, ArrayList args) {
        CompareOp op = Operators.forName(name);
        switch (op) {
            case AND: {
                Operators.checkArity(op.name(), 2, args);
                Value first = context.resolve((Value) args.get(0));
                return first.asBoolean() ? context.resolve((Value) args.get(1)) : first;
            }
            case OR: {
                Operators.checkArity(op.name(), 2, args);
                Value first = context.resolve((Value) args.get(0));
                return first.asBoolean() ? first : context.resolve((Value) args.get(1));
            }
            case NOT:
                Operators.checkArity(op.name(), 1, args);
                return context.resolve((Value) args.get(0)).asBoolean() ? Value.FALSE : Value.TRUE;
            default:
                unknownOperator(name);
                throw null;
        }
    }
}
