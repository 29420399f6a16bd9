package app.ads3;

/**
 * One call that ActionDispatcher makes on each AdProgressListener: kind 0 onProgress with the
 * response parcel, kind 2 onEvent with the parse error.
 */
public final class ResponseAction implements Callback2 {
    public final int kind;
    public final Object value;

    public ResponseAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        if (kind == 0) {
            ((AdProgressListener) listener).onProgress((ads.client.AdResponseParcel) value);
        } else {
            ((AdProgressListener) listener).onEvent((ParseException) value);
        }
    }
}
