package app.proto;

/** A boolean measurement flag that can be read and reset. */
public interface FlagToggle {
    boolean isEnabled();

    void reset();
}
