package app.proto;

/**
 * Writes fields through the coded output that it wraps; the output keeps it as its adapter.
 */
public final class OutputAdapter {
    public final CodedOutput output;

    public OutputAdapter(CodedOutput output) {
        this.output = output;
        output.output = this;
    }
}
