package app.ads3;

/**
 * One ad server transaction: the request that was sent and the response that came back for it.
 * The handlers, renderers and listeners of an ad load read both halves from here.
 */
public final class Logger2 {
    public final Request request;
    public final AdConfigResponse response;

    public Logger2(Request request, AdConfigResponse response) {
        this.request = request;
        this.response = response;
    }

    /** The request half: the ad request information the server was asked with. */
    public static final class Request {
        public final Object info;

        public Request(Object info) {
            this.info = info;
        }
    }
}
