package app.ads3;

/** A response body of the given kind that StringWrapFunction makes from a string. */
public final class ResponseBody {
    public final int kind;
    public final String value;

    public ResponseBody(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
