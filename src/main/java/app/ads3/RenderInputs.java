package app.ads3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Resolves the inputs of the render graph's factories. A factory hands on its inputs' values;
 * when one input is the executor they run on, the values come paired with it.
 */
public final class RenderInputs {
    private RenderInputs() {}

    /** The value behind a binding: a provider's product, or the object itself. */
    public static Object valueOf(Object input) {
        if (input instanceof Provider3) {
            return ((Provider3) input).get();
        }
        if (input instanceof Provider2) {
            return ((Provider2) input).create();
        }
        return input;
    }

    /**
     * One input gives its value, several give the list of their values; inputs not given (null)
     * and a factory's kind (an Integer) are left out. An input that is an Executor is not
     * resolved: the values are paired with it.
     */
    public static Object product(Object... inputs) {
        Executor executor = null;
        List<Object> values = new ArrayList<>(inputs.length);
        for (Object input : inputs) {
            if (input instanceof Executor && executor == null) {
                executor = (Executor) input;
            } else if (input != null && !(input instanceof Integer)) {
                values.add(valueOf(input));
            }
        }
        Object value = values.size() == 1 ? values.get(0) : values;
        return executor == null ? value : new ExecutorTask(value, executor);
    }
}
