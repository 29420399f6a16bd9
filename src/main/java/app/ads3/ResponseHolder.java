package app.ads3;

/**
 * Holds one result; null is not checked.
 */
public final class ResponseHolder {

    public ResponseHolder(q4.AdResult result) {
        this.result = result;
    }

    public final q4.AdResult result;
}
