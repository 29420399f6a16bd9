/*
 * Script object named internal.platform that exposes getVersion and returns the null value when
 * invoked.
 */
package app.proto;

import java.util.List;

public final class InternalPlatformFunctions extends NamedObject {
    public InternalPlatformFunctions() {
        super("internal.platform");
        this.properties.put("getVersion", new GetVersionFunction());
    }

    @Override
    public final Value invoke(EvalContext context, List list) {
        return Value.NULL_VALUE;
    }
}
