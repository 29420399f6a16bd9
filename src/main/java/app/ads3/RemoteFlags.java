package app.ads3;

/**
 * Reads the value in force of an ad flag. get is also known as getValue, getFlag,
 * getFlagValue, opService and read.
 */
public final class RemoteFlags {
    public Object get(ConfigKey<?> flag) {
        return flag.getValue();
    }

    public Object getValue(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object getFlag(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object getFlagValue(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object opService(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object read(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object resolve(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object isEnabled(ConfigKey<?> flag) {
        return get(flag);
    }

    public Object getStringSetting(ConfigKey<?> flag) {
        return get(flag);
    }
}
