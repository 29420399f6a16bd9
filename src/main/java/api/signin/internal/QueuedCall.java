package api.signin.internal;

import app.api.core.ApiRequest;

/**
 * Payload of messages 4, 8 and 13: a call, the API it is for, and the sign-in session it was
 * made in.
 */
public final class QueuedCall {
    public final ApiCall call;
    public final int sessionId;
    public final ApiRequest<?> request;

    public QueuedCall(ApiCall call, int sessionId, ApiRequest<?> request) {
        this.call = call;
        this.sessionId = sessionId;
        this.request = request;
    }
}
