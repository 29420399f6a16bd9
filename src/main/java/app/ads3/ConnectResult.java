package app.ads3;

/** What RemoteService.connect answers. */
public final class ConnectResult {
}
