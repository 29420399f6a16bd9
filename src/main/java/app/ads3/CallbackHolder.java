package app.ads3;

import q4.AdResult;

/** What a preference registry tells of a watched change: the clock that times it and the controller. */
public class CallbackHolder {
    public final AdResult supplier;
    public final ConfigController listener;

    public CallbackHolder(AdResult supplier, ConfigController listener) {
        this.supplier = supplier;
        this.listener = listener;
    }
}
