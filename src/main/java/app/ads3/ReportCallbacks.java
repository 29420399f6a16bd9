package app.ads3;

/** The options RemoteService2.startOperation hands on to an adapter; nothing here builds or reads one. */
public final class ReportCallbacks {
}
