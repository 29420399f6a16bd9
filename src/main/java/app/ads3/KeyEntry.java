package app.ads3;

/** One key of a primitive set: its id, its status code and the parameters it was made with. */
public class KeyEntry {
    public int keyId;
    public int statusCode;
    public app.proto.OutputPrefix parameters;
}
