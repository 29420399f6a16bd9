/*
 * Callable named "silent" that ignores its arguments and returns the function itself when invoked.
 */
package app.proto;

import java.util.List;

public final class SilentFunction extends NamedObject {

  public SilentFunction() {
    super("silent");
  }

  @Override
  public final Value invoke(EvalContext evalContext, List<Value> args) {
    return this;
  }
}
