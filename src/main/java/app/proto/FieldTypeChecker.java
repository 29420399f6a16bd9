/*
 * Predicate that accepts the same raw values that ConfigMessage3.getTypeNumber recognises, which
 * are 0 to 4.
 */
package app.proto;

public final class FieldTypeChecker implements IntPredicate {
    public static final FieldTypeChecker INSTANCE = new FieldTypeChecker();

    @Override
    public final boolean test(int i) {
        int defaultType;
        switch (i) {
            case 0:
                defaultType = 1;
                break;
            case 1:
                defaultType = 2;
                break;
            case 2:
                defaultType = 3;
                break;
            case 3:
                defaultType = 4;
                break;
            case 4:
                defaultType = 5;
                break;
            default:
                defaultType = 0;
                break;
        }
        // True only for 0 through 4; for example 4 maps to 5 and passes, while 5 maps to 0 and
        // fails.
        return defaultType != 0;
    }
}
