package app.ads3;

/**
 * Holds one result; null is not checked.
 */
public final class ResponseHolder {

    public ResponseHolder(q4.AdResult result) {
        this.result = result;
    }

    public final q4.AdResult result;

    /** The binder whose service's listener TaskRunner's kind 4 hands a response; nothing assigns it. */
    public Binder binder;

    public static final class Binder {
        public Service service;
    }

    public static final class Service {
        public ads.client.AdResponseListener repository;
    }
}
