package app.ads3;

/** Sends the requests of a loader; VolleyCacheHelper holds one beside the web view it serves. */
public interface RequestSender {
}
