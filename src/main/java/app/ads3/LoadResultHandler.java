package app.ads3;

/** Once the stage before it has finished, hands on the given result. */
public final class LoadResultHandler implements ResponseConverter {
    public final ExecutionResult result;

    public LoadResultHandler(ExecutionResult result) {
        this.result = result;
    }

    @Override
    public final ExecutionResult convert(Object value) {
        return result;
    }
}
