/*
 * Transformer that maps any input to null.
 */
package app.ads3;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionToNull implements Transformer {
    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // A null input passes the cast, but a non-null input that is not an Exception throws
        // ClassCastException.
        Exception exc = (Exception) obj;
        return null;
    }
}
