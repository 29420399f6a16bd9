package app.proto;

/**
 * The measurement client flags that the flag suppliers read, one method a flag. Each answers its
 * default: the switches are off and the poll interval is zero.
 */
public class ConfigSource {
    public static final ConfigSource INSTANCE = new ConfigSource();
    public static final ConfigSource instance = INSTANCE;

    public ConfigSource get() {
        return this;
    }

    public ConfigSource get2() {
        return this;
    }

    public ConfigSource getFlags() {
        return this;
    }

    public boolean utilsFlag() {
        return false;
    }

    public boolean callbackFlag() {
        return false;
    }

    public boolean phoneFlag() {
        return false;
    }

    public boolean resolve() {
        return false;
    }

    public boolean build() {
        return false;
    }

    public boolean getValue() {
        return false;
    }

    public boolean getSettings() {
        return false;
    }

    public boolean getValues() {
        return false;
    }

    public boolean getDebugSettings() {
        return false;
    }

    public long getPollInterval() {
        return 0L;
    }

    public long getImportValue() {
        return 0L;
    }

    public long getIntValue() {
        return 0L;
    }

    public long flagValue() {
        return 0L;
    }

    public boolean getSyncConfig() {
        return false;
    }

    public boolean getDefaultValue() {
        return false;
    }

    public boolean getStrictValue() {
        return false;
    }

    public boolean currentValue() {
        return false;
    }

    public boolean value() {
        return false;
    }
}
