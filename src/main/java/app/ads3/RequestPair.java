/*
 * Holds one CombinedCallback pair as the request and response callbacks, plus a session assigned
 * after construction.
 */
package app.ads3;

public final class RequestPair {

    public final p3.Callbacks.RequestCallback request;
    public final p3.Callbacks.ResponseCallback response;
    public Session session;

    public RequestPair(app.ads.adapter.CombinedCallback request, app.ads.adapter.CombinedCallback response) {
        this.request = request;
        this.response = response;
    }
}
