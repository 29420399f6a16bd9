/*
 * Script function named getVersion that always returns the number 0.
 */
package app.proto;

import java.util.List;

public final class GetVersionFunction extends NamedObject {
    public GetVersionFunction() {
        super("getVersion");
    }

    @Override
    public final Value invoke(EvalContext context, List list) {
        return new NumberValue(Double.valueOf(0.0d));
    }
}
