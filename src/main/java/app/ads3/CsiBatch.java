package app.ads3;

import java.util.LinkedHashMap;

/** One CSI ping waiting in the reporter's queue: its parameters, guarded by lock, and payload. */
public final class CsiBatch {
    public final Object lock = new Object();
    public final LinkedHashMap params;
    public final TypedPayload payload;

    public CsiBatch(LinkedHashMap params, TypedPayload payload) {
        this.params = params;
        this.payload = payload;
    }

    public final TypedPayload getPayload() {
        return payload;
    }
}
