/*
 * Config flag with a caller-chosen name and default value, whose parse hands back its input
 * unchanged.
 */
package app.proto;


import app.ads3.ConfigFlag;
import javax.annotation.Nullable;

public final class StringFlag extends ConfigFlag {
    @Override
    @Nullable
    public final Object parse(Object value) {
        return value;
    }

    public StringFlag(FlagFactory factory, String name, String defaultValue) {
        super(factory, name, defaultValue);
    }
}
