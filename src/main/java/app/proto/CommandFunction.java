/*
 * Runs a named command: the name must be non-empty and defined in the context, and its looked-up
 * value must be a NamedObject, which is then invoked with the context and arguments; every other
 * case throws IllegalArgumentException.
 */
package app.proto;

import java.util.ArrayList;

public final class CommandFunction extends BaseOperator {
    @Override
    public final Value apply(String commandName, EvalContext context, ArrayList args) {
        if (commandName == null || commandName.isEmpty() || !context.isDefined(commandName)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", new Object[]{commandName}));
        }
        Value commandValue = context.lookup(commandName);
        if (commandValue instanceof NamedObject) {
            return ((NamedObject) commandValue).invoke(context, args);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", new Object[]{commandName}));
    }
}
