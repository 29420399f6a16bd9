/*
 * Script function named unmonitored that ignores its arguments and returns itself.
 */
package app.proto;

import java.util.List;

public final class UnmonitoredFunction extends NamedObject {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override
    public final Value invoke(EvalContext context, List arguments) {
        return this;
    }
}
