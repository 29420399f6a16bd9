package app.ads3;

/** The request that RemoteService.connect takes. */
public final class ConnectParams {
}
