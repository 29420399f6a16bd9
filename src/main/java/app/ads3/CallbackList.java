package app.ads3;

/**
 * The callbacks held with the app's state; no caller reads any yet.
 */
public final class CallbackList {
}
