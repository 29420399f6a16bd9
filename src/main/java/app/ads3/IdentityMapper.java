/*
 * A shared Transformer that returns its input unchanged; any input that is not a MappedValue fails
 * the cast.
 */
package app.ads3;

public final class IdentityMapper implements Transformer {
    public static final IdentityMapper INSTANCE = new IdentityMapper();
    
    @Override
    public final Object apply(Object obj) {
        return (MappedValue) obj;
    }
   
}
