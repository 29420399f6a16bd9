package app.proto;

/**
 * The operators of the rule programs; code is the number a program names the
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
    NOT_EQUALS(7),
    ADD(8),
    SUBTRACT(9),
    MULTIPLY(10),
    DIVIDE(11),
    MODULUS(12),
    AND(13),
    OR(14),
    NOT(15),
    BITWISE_AND(16),
    BITWISE_OR(17),
    BITWISE_XOR(18),
    BITWISE_NOT(19),
    BITWISE_LEFT_SHIFT(20),
    BITWISE_RIGHT_SHIFT(21),
    BITWISE_UNSIGNED_RIGHT_SHIFT(22),
    NEGATE(23),
    TYPEOF(24),
    TERNARY(25);

    public final int code;

    CompareOp(int code) {
        this.code = code;
    }
}
