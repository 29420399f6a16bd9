package app.ads3;

/** Hands a failed ad response to the failure listeners of its request handler's store. */
public class AdResponseHandler {
    public final RequestHandler3 holder;

    public AdResponseHandler(RequestHandler3 holder) {
        this.holder = holder;
    }
}
