package app.proto;

/** A boolean measurement switch. */
public interface ObjectValue2 {
    boolean isEnabled();
}
