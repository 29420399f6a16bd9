package app.ads3;

/** A channel to an ad's script, which JsEventBridge extends; its callers use no member of it of their own. */
public interface ScriptChannel {
}
