/*
 * Shared Transformer that casts its input to Throwable and ignores it, always returning the same
 * fixed label string.
 */
package app.ads3;

public final class FailureClickMapper implements Transformer {
    public static final FailureClickMapper INSTANCE = new FailureClickMapper();

    @Override // app.ads3.Transformer
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return "failure_click_attok";
    }
}
