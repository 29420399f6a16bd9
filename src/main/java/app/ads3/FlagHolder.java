/*
 * A mutable count and enabled pair that can be cloned into a shallow copy.
 */
package app.ads3;

public final class FlagHolder implements Cloneable{
    public int count;
    public boolean enabled;

    @Override
    public final FlagHolder clone(){
        try {
            return (FlagHolder) super.clone();
        } catch (CloneNotSupportedException failure){
            // Unreachable because the class implements Cloneable, so the checked exception is
            // turned into an AssertionError.
            throw new AssertionError();
        }
    }
}
