package app.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of operations of the rule programs. operators lists the operations it serves, by
 * whose codes ResourceLookup registers it, and apply runs one of them by name.
 */
public abstract class BaseOperator {
    public final List<CompareOp> operators = new ArrayList<>();

    public abstract Value apply(String name, EvalContext context, ArrayList args);

    /**
     * Refuses an operation this group does not serve.
     */
    public static void unknownOperator(String name) {
        throw new IllegalArgumentException(String.format("Command not supported: %s", name));
    }
}
