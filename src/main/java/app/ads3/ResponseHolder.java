package app.ads3;

/**
 * Holds one result; null is not checked.
 */
public final class ResponseHolder {

    public ResponseHolder(Time.AdResult result) {
        this.result = result;
    }

    public final Time.AdResult result;
}
