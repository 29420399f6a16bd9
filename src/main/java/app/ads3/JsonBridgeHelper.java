package app.ads3;

/** The JSON bridge helper AdSessionHolder makes for its session; no member of it is read. */
public final class JsonBridgeHelper {
}
