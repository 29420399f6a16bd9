package app.ads3;

import app.proto.BaseFlag;
import app.proto.FlagFactory;

/**
 * A flag whose stored text a subclass turns into its value in parse.
 */
public abstract class ConfigFlag extends BaseFlag {
    protected ConfigFlag(FlagFactory factory, String name, Object defaultValue) {
        super(factory, name, defaultValue);
    }

    public abstract Object parse(Object stored);

    @Override
    public final Object parseValue(Object stored) {
        return parse(stored);
    }

    @Override
    public final Object convert(Object stored) {
        return parse(stored);
    }

    public static ConfigFlag createString(String name, String defaultValue) {
        return new ConfigFlag(null, name, defaultValue) {
            @Override
            public Object parse(Object stored) {
                return stored;
            }
        };
    }

    public static ConfigFlag createBoolean(String name, boolean defaultValue) {
        return new ConfigFlag(null, name, defaultValue) {
            @Override
            public Object parse(Object stored) {
                return Boolean.valueOf(stored.toString());
            }
        };
    }
}
