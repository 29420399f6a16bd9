/*
 * Stateless predicate, shared through one static instance, that maps an int to a code and passes
 * only when the code is nonzero. For example, 3 maps to 4 and passes, while 7 or -1 falls to 0 and
 * fails.
 */
package app.proto;

public final class RangeCheck implements IntPredicate {
    public static final RangeCheck INSTANCE;

    // Accepts only values that map to a known code (0 through 4).
    @Override
    public final boolean test(int value) {
        boolean result = false;
        byte code;
        switch (value) {
            case 0:
                code = 1;
                break;
            case 1:
                code = 2;
                break;
            case 2:
                code = 3;
                break;
            case 3:
                code = 4;
                break;
            case 4:
                code = 5;
                break;
            default:
                code = 0;
        }

        if (code != 0) {
            result = true;
        }

        return result;
    }

    static {
        RangeCheck instance = new RangeCheck();
        INSTANCE = instance;
    }
}
