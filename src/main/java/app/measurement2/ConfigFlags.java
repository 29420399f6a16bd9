package app.measurement2;

/**
 * The measurement flags that the flag suppliers read through app.proto.ConfigProvider, one method
 * a flag. Each answers its default: the switches are off and the numbers are zero.
 */
public class ConfigFlags {
    public void load() {
    }

    public boolean initialize() {
        return false;
    }

    public boolean value() {
        return false;
    }

    public boolean getValue() {
        return false;
    }

    public boolean getValues() {
        return false;
    }

    public boolean getFlagValue() {
        return false;
    }

    public boolean getToken() {
        return false;
    }

    public boolean getItems() {
        return false;
    }

    public boolean getConfigs() {
        return false;
    }

    public boolean getVersion() {
        return false;
    }

    public long getLimit() {
        return 0L;
    }
}
