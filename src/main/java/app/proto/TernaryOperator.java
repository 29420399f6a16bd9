package app.proto;

import java.util.ArrayList;

/** condition ? first : second, evaluating only the branch taken. */
public final class TernaryOperator extends BaseOperator {
    public TernaryOperator() {
        operators.add(CompareOp.TERNARY);
    }

    @Override
    public final Value apply(String name, EvalContext context, ArrayList args) {
        CompareOp op = Operators.forName(name);
        if (op != CompareOp.TERNARY) {
            unknownOperator(name);
        }
        Operators.checkArity(op.name(), 3, args);
        boolean condition = context.resolve((Value) args.get(0)).asBoolean();
        return context.resolve((Value) args.get(condition ? 1 : 2));
    }
}
