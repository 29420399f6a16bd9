/*
 * Implements a one-argument require function. The argument is resolved to a string identifier and
 * looked up in the environment's map of Callable factories, and the created value is returned.
 * NamedObject results are cached by identifier for later calls.
 */
package app.proto;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedObject {
    public final ValueMap environment;
    public final HashMap cache = new HashMap<>();

    public RequireFunction(ValueMap environment) {
        super("require");
        this.environment = environment;
    }

    @Override
    public final Value invoke(EvalContext context, List arguments) {
        Operators.checkArgumentCount("require", 1, arguments);
        Value value = context.resolve((Value) arguments.get(0));
        String identifier = value.asString();
        if (this.cache.containsKey(identifier)) {
            return (Value) cache.get(identifier);
        }
        Value componentResult = getValue(identifier);
        // Only NamedObject results are cached, so for any other result the factory is called again
        // on the next require.
        if (componentResult instanceof NamedObject) {
            cache.put(identifier, (NamedObject) componentResult);
        }
        return componentResult;
    }
    private Value getValue(String identifier) {
    Value componentResult;
      if (environment.values.containsKey(identifier)) {
        Callable apiImplementation = (Callable) environment.values.get(identifier);
        try {
          componentResult = (Value) apiImplementation.call();
        } catch (Exception e) {
          // Any exception from the factory becomes an IllegalStateException naming the identifier.
          throw new IllegalStateException("Failed to create API implementation: " + identifier);
        }
      } else {
        componentResult = Value.NULL_VALUE;
      }
    return componentResult;
  }
}
