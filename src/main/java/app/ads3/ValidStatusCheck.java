/*
 * Stateless IndexCheck shared through INSTANCE that accepts only 0, 1, 2 and 3; for example, -1 or
 * 4 is rejected.
 */
package app.ads3;

public final class ValidStatusCheck
    implements IndexCheck
{

    @Override
    public final boolean isValid(int i)
    {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    public static final ValidStatusCheck INSTANCE = new ValidStatusCheck();
}
