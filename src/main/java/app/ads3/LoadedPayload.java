package app.ads3;

/** The payload of a finished load, handed on to the signal provider that builds the request. */
public final class LoadedPayload {
}
