/*
 * Script function named log that evaluates its arguments and forwards one message to the logger's
 * output, along with the enabled and flag settings fixed at construction. With one argument, that
 * argument is logged at level 3. Otherwise the first argument is a numeric level, the second is
 * the message, and up to three more become message parts.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedObject {
    public final LoggingEnvironment logger;
    public final boolean enabled;
    public final boolean flag;

    public LogFunction(LoggingEnvironment logger, boolean enabled, boolean flag) {
        super("log");
        this.logger = logger;
        this.enabled = enabled;
        this.flag = flag;
    }

    @Override
    public final Value invoke(EvalContext ctx, List args) {
        Operators.checkMinArgs("log", 1, args);
        if (args.size() == 1) {
            this.logger.output.log(3, ctx.evaluate((Value) args.get(0)).asString(), Collections.emptyList(), this.enabled, this.flag);
        } else {
            int level = Operators.toInt(ctx.evaluate((Value) args.get(0)).asNumber());
            int androidLevel;
            // The level is mapped as follows: 2 becomes 4, 3 becomes 1, 5 stays 5, 6 becomes 2 and
            // any other value becomes 3, so a script level of 6 is logged at 2.
            if (level != 2) {
                if (level != 3) {
                    if (level != 5) {
                        if (level != 6) {
                            androidLevel = 3;
                        } else {
                            androidLevel = 2;
                        }
                    } else {
                        androidLevel = 5;
                    }
                } else {
                    androidLevel = 1;
                }
            } else {
                androidLevel = 4;
            }

            String message = ctx.evaluate((Value) args.get(1)).asString();
            if (args.size() == 2) {
                this.logger.output.log(androidLevel, message, Collections.emptyList(), this.enabled, this.flag);
            } else {
                ArrayList messageParts = new ArrayList<>();
                // Only indices 2 to 4 are read, so with seven arguments the last two are dropped.
                for (int i = 2; i < Math.min(args.size(), 5); i++) {
                    messageParts.add(ctx.evaluate((Value) args.get(i)).asString());
                }

                this.logger.output.log(androidLevel, message, messageParts, this.enabled, this.flag);
            }
        }
        // A log call always yields the null value to the script.
        return NULL_VALUE;
    }
}
