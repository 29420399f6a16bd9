package app.proto;

import java.util.HashMap;
import java.util.Map;

import app.ipc.ResourceLookup;

/**
 * A scope of a rule program: names bound to values, the enclosing scope, and the evaluator that
 * runs operator calls. variables marks the names that child scopes bound as constants.
 */
public class EvalContext {
    public final EvalContext parent;
    public final ResourceLookup evaluator;
    public final Map<String, Value> values = new HashMap<>();
    public final Map<String, Boolean> variables = new HashMap<>();

    public EvalContext(EvalContext parent, ResourceLookup evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public EvalContext child() {
        return new EvalContext(this, evaluator);
    }

    public EvalContext createContext() {
        return child();
    }

    /** The value of an expression: operator calls run, other values stand for themselves. */
    public Value evaluate(Value value) {
        return evaluator.resolve(this, value);
    }

    public Value evaluateValue(Value value) {
        return evaluate(value);
    }

    public Value resolve(Value value) {
        return evaluate(value);
    }

    public boolean isDefined(String name) {
        return values.containsKey(name) || (parent != null && parent.isDefined(name));
    }

    public Value lookup(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        if (parent != null && parent.isDefined(name)) {
            return parent.lookup(name);
        }
        throw new IllegalArgumentException(name + " is not defined");
    }

    /** Binds name in this scope. */
    public void setValue(String name, Value value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    /** Assigns to name where it is bound, or binds it here when it is bound nowhere. */
    public void put(String name, Value value) {
        if (!values.containsKey(name) && parent != null && parent.isDefined(name)) {
            parent.put(name, value);
        } else {
            setValue(name, value);
        }
    }
}
