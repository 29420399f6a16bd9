package app.ads3;

/**
 * Returns the result if the input isn't null, otherwise returns a failed ExecutionResult.
 */
public final class FallbackResolver implements ResponseConverter {
    public final ExecutionResult result;

    public FallbackResolver(ExecutionResult result) {
        this.result = result;
    }

    /**
     * Only the input's null-ness is checked. A non-null input always returns the stored result
     * unchanged.
     */
    @Override
    public final ExecutionResult convert(Object presence) {
        if (presence != null) {
            return this.result;
        } else {
            return new ExceptionWrapper(
                new AdError(1, "Retrieve required value in native ad response failed."));
        }
    }
}
