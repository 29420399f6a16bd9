package app.proto;

/**
 * The comparison operators of the rule programs; code is the number a program names the
 * operator by.
 */
public enum CompareOp {
    EQUALS(0),
    GREATER_THAN(1),
    GREATER_THAN_EQUALS(2),
    IDENTITY_EQUALS(3),
    IDENTITY_NOT_EQUALS(4),
    LESS_THAN(5),
    LESS_THAN_EQUALS(6),
    NOT_EQUALS(7);

    public final int code;

    CompareOp(int code) {
        this.code = code;
    }
}
